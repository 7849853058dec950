// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk). The WeChat app is absent, so the stand-in
// plays it: an auth request (SendAuth.Req) is granted at once and answered by starting
// <package>.wxapi.WXEntryActivity with a SendAuth.Resp whose code is made from the app id, scope and
// state; handleIntent hands that answer to the activity.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.nio.charset.StandardCharsets;

public final class WXAPIFactory {
    private static final String EXTRA_CODE = "wx_resp_code", EXTRA_STATE = "wx_resp_state", EXTRA_ERR = "wx_resp_errcode";

    /**
     * checkSignature is ignored here; the OpenSDK uses it to check WeChat's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context, appId);
    }

    private static final class WXApi implements IWXAPI {
        private final Context context;
        private String appId;

        WXApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            if (TextUtils.isEmpty(appId)) return false;
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() { return true; }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only auth requests succeed here; any other type returns false unsent, where the
            // OpenSDK passes it to WeChat.
            if (!(req instanceof SendAuth.Req) || TextUtils.isEmpty(appId)) return false;
            SendAuth.Req auth = (SendAuth.Req) req;
            String grant = appId + ":" + auth.scope + ":" + auth.state;
            String pkg = context.getPackageName();
            Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                    .putExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK)
                    .putExtra(EXTRA_CODE, Base64.encodeToString(grant.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE))
                    .putExtra(EXTRA_STATE, auth.state);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR)) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR, BaseResp.ErrCode.ERR_OK);
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            handler.onResp(resp);
            return true;
        }
    }
}
