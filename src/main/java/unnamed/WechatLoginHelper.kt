/*
 * Runs WeChat login in two halves. startLogin sends an auth request to the WeChat app; handleCode,
 * called later with the returned code, exchanges that code with the server. Both halves end in the
 * Callback: onWechatLoginSuccess with the server's bean, or onWechatLoginFailed with a message.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.network.mvvm.RequestManager
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.weldeza.home.R

/**
 * 微信登录：拉起微信授权，授权结果由 WXEntryActivity 以 BindWXEvent 发回，
 * 再用 code 向服务端换取昵称、头像
 */
class WechatLoginHelper(private val activity: Activity, private val callback: Callback) {

    interface Callback {
        fun onWechatLoginSuccess(bean: WechatBean?)

        fun onWechatLoginFailed(errorMsg: String?)
    }

    /**
     * Set only by startLogin and readable from outside; each later startLogin overwrites it.
     */
    var position: String? = null
        private set

    fun startLogin(position: String) {
        this.position = position
        val appId = activity.getString(R.string.wechat_app_id)
        val api = WXAPIFactory.createWXAPI(activity, appId, true)
        api.registerApp(appId)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WXEntryActivity 取 state 第 16 位之后的内容作为 position
        req.state = "wechat_sdk_bind_$position"
        // If sendReq returns false, the request never reached WeChat, so failure is reported at
        // once. A true result only means the request was sent.
        if (!api.sendReq(req)) callback.onWechatLoginFailed("微信授权失败")
    }

    fun handleCode(code: String?) {
        // A null or empty code fails without any server call.
        if (code.isNullOrEmpty()) {
            callback.onWechatLoginFailed("微信授权失败")
            return
        }
        RequestManager().wxLogin(code, object : RequestManager.ResponseCallback<WechatBean> {
            override fun onSuccess(t: WechatBean?, code: Int, msg: String?) {
                callback.onWechatLoginSuccess(t)
            }

            override fun onFailure(isServerError: Boolean, code: Int, msg: String?) {
                callback.onWechatLoginFailed(msg)
            }
        })
    }
}
