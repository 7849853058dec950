/*
 * Receives WeChat SDK callbacks. onCreate builds the API, registers the app id and passes the
 * launch intent to handleIntent; onNewIntent passes later intents the same way. onResp turns login
 * (SendAuth) results into BindWXEvent posts on EventBus and finishes. The activity finishes at
 * once if WeChat is not installed, and the launching flag closes it on its second resume.
 */
package com.zalrelix.djcl.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.garrilix.common.bean.walk.BindWXEvent;
import com.garrilix.common.helper.ToastHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldeza.home.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdDisplayController;
import unnamed.AppLogger;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * onCreate clears this, the first onResume sets it, and any later onResume finishes the
     * activity.
     */
    private boolean launching = true;
    private String logTag = "JLWXEntryActivity";


    /**
     * Returns isWXAppInstalled and shows a toast when WeChat is missing.
     */
    private boolean checkWxInstalled(Context context, IWXAPI api) {
        boolean isWxInstalled = false;
        if (api.isWXAppInstalled()) {
            isWxInstalled = api.isWXAppInstalled();
        }
        if (!isWxInstalled) {
            ToastHelper.show("微信客户端未安装，请确认");
        }
        return isWxInstalled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("DebugTrace",  "微信--activity-创建---");

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), true);
        //将应用的appId注册到微信
        api.registerApp(getString(R.string.wechat_app_id));
        // handleIntent sends the WeChat result in the intent to onReq or onResp on this activity.
        api.handleIntent(this.getIntent(), this);

        if(!checkWxInstalled(this, api)){
            finish();
        }

        launching = false;


    }

    @Override
    public void onDestroy() {
        // Resets the shared AdDisplayController before the activity goes away.
        AdDisplayController.reset();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        this.setIntent(intent);
        api.handleIntent(intent, this);

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onReq(BaseReq req) {

        AppLogger.d(logTag, "------- req.getType() " + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {

        AppLogger.d(logTag, "------- resp.errCode " + resp.errCode);
        // Responses that are not login results finish without posting anything.
        if (!(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }

        String extra = "";
        String state = "";
        int type = ((SendAuth.Resp) resp).getType();

        if (((SendAuth.Resp) resp).state != null) {
            // Characters after the first 16 of state become extra; a state of 16 characters or
            // fewer leaves extra empty. Example: a 20-character state gives its last 4 characters.
            if (((SendAuth.Resp) resp).state.length() > 16) {
                extra = ((SendAuth.Resp) resp).state.substring(16);
            }
            state = ((SendAuth.Resp) resp).state;
        }

        switch (resp.errCode) {

            case BaseResp.ErrCode.ERR_OK:

                //用户同意

                String code = ((SendAuth.Resp) resp).code;

                AppLogger.d(logTag, "------- resp.state " + state);

                // A success event with the code and extra is posted only when state contains
                // "wechat_sdk_bind".
                if (state.contains("wechat_sdk_bind")) {
                    EventBus.getDefault().post(new BindWXEvent(code, extra));

                }

                finish();

                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户拒绝或者取消

                if (type == 1) {
                    EventBus.getDefault().post(new BindWXEvent(extra, BaseResp.ErrCode.ERR_USER_CANCEL));
                }

                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                AppLogger.d(logTag, "------- BaseResp.ErrCode.ERR_USER_CANCEL   ");
                finish();

                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:

                if (type == 1) {
                    EventBus.getDefault().post(new BindWXEvent(extra, BaseResp.ErrCode.ERR_AUTH_DENIED));
                }
                Toast.makeText(this, R.string.auth_failure, Toast.LENGTH_SHORT).show();
                AppLogger.d(logTag, "------- ERR_AUTH_DENIED  ");
                finish();

                break;

            default:
                if (type == 1) {
                    EventBus.getDefault().post(new BindWXEvent(extra, -7));
                }
                AppLogger.d(logTag, "------- quxiao ");

                finish();
                break;
        }
    }


    @Override
    public void onResume() {
        if (launching) {
            this.finish();
        } else {
            // The first resume after onCreate lands here and sets the flag, so the next resume
            // finishes the activity.
            launching = !launching;
        }
        super.onResume();
    }
}
