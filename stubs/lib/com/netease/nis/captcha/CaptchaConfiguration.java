// Stand-in for NetEase YiDun captcha (com.netease.nis.captcha): which captcha to run and who hears of it.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum ModeType { MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE }

    final String captchaId;
    final ModeType mode;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder builder) {
        captchaId = builder.captchaId;
        mode = builder.mode;
        listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private ModeType mode = ModeType.MODE_CAPTCHA;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) { this.captchaId = captchaId; return this; }
        public Builder mode(ModeType mode) { this.mode = mode; return this; }
        public Builder listener(CaptchaListener listener) { this.listener = listener; return this; }
        // No effect here: nothing is drawn, loaded or logged.
        public Builder size(String size) { return this; }
        public Builder timeout(long millis) { return this; }
        public Builder debug(boolean debug) { return this; }

        public CaptchaConfiguration build(Context context) { return new CaptchaConfiguration(this); }
    }
}
