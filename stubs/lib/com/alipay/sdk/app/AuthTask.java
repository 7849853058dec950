// Stand-in for the Alipay SDK's authorisation (com.alipay.sdk.app.AuthTask). The Alipay app is absent:
// authV2 grants at once with an auth code and user id made from the auth info; auth info that is empty
// or contains "fail" is refused. Like the SDK's, the call blocks: make it off the main thread.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {}

    /** Answers resultStatus ("9000" granted, "4000" refused), result ("k=v&..." with auth_code, user_id) and memo. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> answer = new HashMap<>();
        if (TextUtils.isEmpty(authInfo) || authInfo.contains("fail")) {
            answer.put("resultStatus", "4000");
            answer.put("result", "");
            answer.put("memo", "授权失败");
            return answer;
        }
        String code = Base64.encodeToString(authInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=" + code + "&user_id=2088" + Math.abs(authInfo.hashCode()));
        answer.put("memo", "");
        return answer;
    }
}
