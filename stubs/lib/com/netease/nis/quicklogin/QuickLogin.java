// Stand-in for NetEase YiDun one-click login (com.netease.nis.quicklogin). There is no carrier here, and
// no login page is shown: pre-fetch and one-pass answer at once, on the main thread, with a YDToken and
// access code made from the business id; a business id that is empty or contains "fail" gets errors.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.nio.charset.StandardCharsets;

public class QuickLogin {
    private static final QuickLogin INSTANCE = new QuickLogin();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String businessId;
    private int requests;

    public static QuickLogin getInstance() { return INSTANCE; }

    public void init(Context context, String businessId) { this.businessId = businessId; }

    /** The login page is not shown here, so its look is not kept. */
    public void setUnifyUiConfig(UnifyUiConfig config) {}

    public void quitActivity() {}

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String token = token("prefetch");
        main.post(() -> {
            if (failing()) listener.onGetMobileNumberError(token, "预取号失败");
            else listener.onGetMobileNumberSuccess(token, "1**********");
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        String token = token("onepass");
        main.post(() -> {
            if (failing()) listener.onGetTokenError(token, "一键认证失败");
            else listener.onGetTokenSuccess(token, encode(token + ":" + businessId));
        });
    }

    private boolean failing() { return TextUtils.isEmpty(businessId) || businessId.contains("fail"); }

    private String token(String step) { return encode(businessId + ":" + step + ":" + (++requests)); }

    private static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
