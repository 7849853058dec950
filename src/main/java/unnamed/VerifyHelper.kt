/*
 * Drives the WeChat bind through a WechatLoginHelper that reports back to this object, then
 * forwards the result to the WalkCallback. A null bean is replaced with a new WechatBean, and a
 * null error with a default message.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.bean.tx.WechatBean

/** 提现前绑定微信：拉起微信授权，WXEntryActivity 发回的 code 交给服务端绑定 */
class VerifyHelper(activity: Activity, private val callback: WalkCallback) : WechatLoginHelper.Callback {
    private val loginHelper = WechatLoginHelper(activity, this)

    fun sendCode(position: String) = loginHelper.startLogin(position)

    fun onBindCode(code: String?) = loginHelper.handleCode(code)

    override fun onWechatLoginSuccess(bean: WechatBean?) = callback.onWechatAuth(bean ?: WechatBean())

    override fun onWechatLoginFailed(errorMsg: String?) = callback.onTip(errorMsg ?: "微信绑定失败")
}
