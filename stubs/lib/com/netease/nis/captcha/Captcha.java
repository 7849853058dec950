// Stand-in for NetEase YiDun captcha (com.netease.nis.captcha): validate() passes at once, on the main
// thread, with a validate token made from the captcha id and mode, and closes; a captcha id that is
// empty or contains "fail" is refused (an empty validate token); one that contains "close" stands for
// the user closing the captcha.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Captcha {
    public enum CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration config;

    public static Captcha getInstance() { return INSTANCE; }

    public Captcha init(CaptchaConfiguration config) {
        this.config = config;
        return this;
    }

    public void destroy() { config = null; }

    public void validate() {
        CaptchaConfiguration config = this.config;
        if (config == null || config.listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            CaptchaListener listener = config.listener;
            listener.onReady();
            String id = config.captchaId;
            if (id != null && id.contains("close")) {
                listener.onClose(CloseType.USER_CLOSE);
                return;
            }
            if (TextUtils.isEmpty(id) || id.contains("fail")) {
                listener.onValidate("false", "", "验证失败");
                return;
            }
            byte[] token = (id + ":" + config.mode).getBytes(StandardCharsets.UTF_8);
            listener.onValidate("true", Base64.encodeToString(token, Base64.NO_WRAP | Base64.URL_SAFE), "验证成功");
            listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
        });
    }
}
