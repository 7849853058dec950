/*
 * Reuses WechatLoginHelper for the WeChat bind and reports to a BindResultListener. A non-null
 * bean means the account is bound; a null bean or a login failure becomes onBindFail, with a null
 * message turned into an empty string.
 */
package unnamed

import android.app.Activity
import com.garrilix.common.bean.tx.WechatBean

/**
 * 提现绑定微信：拉起微信授权（与微信登录同一流程），WXEntryActivity 以 BindWXEvent 发回 code，
 * 再由服务端用 code 绑定微信
 */
class WxAuthHelper(activity: Activity, private val listener: BindResultListener) : WechatLoginHelper.Callback {

    private val loginHelper = WechatLoginHelper(activity, this)

    /** 0：绑定成功后继续提现 */
    var state = 0

    fun startBind(position: String) = loginHelper.startLogin(position)

    fun handleCode(code: String) = loginHelper.handleCode(code)

    override fun onWechatLoginSuccess(bean: WechatBean?) {
        if (bean == null) listener.onBindFail("微信授权失败") else listener.onWxBound(bean)
    }

    override fun onWechatLoginFailed(errorMsg: String?) = listener.onBindFail(errorMsg ?: "")
}
