/*
 * Wraps the withdraw-related server calls of one RequestManager and turns each answer into
 * WithdrawCallback calls. Most requests use the inner Result base, whose failure path is always
 * onRequestFail. The Alipay bind instead reports its failures through onMessage and its success
 * through onStatusReset. One-click verification announces success as a UserVerityEvent on
 * EventBus, not through the callback.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.garrilix.common.network.mvvm.RequestManager
import org.greenrobot.eventbus.EventBus

/** 提现服务：提交提现、易盾验证码校验与失败上报、一键登录手机号校验、支付宝绑定 */
class WithdrawHelper(private val activity: Activity, private val callback: WithdrawCallback) {
    private val requestManager = RequestManager()
    /**
     * Read when submit() sends the request, so set it before calling submit.
     */
    var goType = 0

    fun submit(money: String, withdraw_id: String, type: String, prepay: String, pay_type: String) {
        requestManager.lotteryWithdraw(money, withdraw_id, type, prepay, pay_type, goType, object : Result<WithdrawResult>() {
            // A null result is replaced with an empty WithdrawResult, so onWithdrawResult never
            // receives null from here.
            override fun onSuccess(t: WithdrawResult?, code: Int, msg: String?) = callback.onWithdrawResult(t ?: WithdrawResult(), code)
        })
    }

    fun onVerifySuccess(validate: String, captchaId: String?) {
        requestManager.verifyCaptcha(UserManager.getInstance().userId, validate, captchaId ?: "", object : Result<YiDunVerifyBean.Result>() {
            override fun onSuccess(t: YiDunVerifyBean.Result?, code: Int, msg: String?) {
                // Only an explicit true result passes. A null bean or a false result is reported
                // as a failed check with the server's code.
                if (t?.result == true) callback.onWithdrawResult(YiDunVerifyBean(t), code)
                else callback.onRequestFail("验证失败，请重新验证!", code)
            }
        })
    }

    fun onVerifyFailed() {
        requestManager.reportCaptchaError(object : Result<YiDunVerifyErrorBean.Result>() {
            override fun onSuccess(t: YiDunVerifyErrorBean.Result?, code: Int, msg: String?) {
                // The callback hears of this only when captcha_verify_out is true, with the
                // server's text or a default; any other answer is silent.
                if (t?.captcha_verify_out == true) callback.onRequestFail(t.captcha_verify_out_text ?: "验证失败次数过多", code)
            }
        })
    }

    fun setToken(token: String, accessToken: String) {
        requestManager.verifyOneClick(UserManager.getInstance().userId, token, accessToken, object : Result<Any?>() {
            override fun onSuccess(t: Any?, code: Int, msg: String?) =
                EventBus.getDefault().post(UserVerityEvent(true, activity.javaClass.simpleName))
        })
    }

    /** 支付宝授权（SDK 调用会阻塞，放到子线程），授权码交给服务端绑定 */
    fun bindAlipay() {
        requestManager.alipayAuthStr(object : RequestManager.ResponseCallback<ZfbAuthBean> {
            override fun onSuccess(t: ZfbAuthBean?, code: Int, msg: String?) {
                Thread {
                    val answer = AuthTask(activity).authV2(t?.auth_str, true)
                    // The auth result is posted to the main looper, so onAlipayAuth and the
                    // callbacks it triggers start on the main thread.
                    Handler(Looper.getMainLooper()).post { onAlipayAuth(answer) }
                }.start()
            }

            override fun onFailure(isServerError: Boolean, code: Int, msg: String?) = callback.onMessage(msg ?: "支付宝绑定失败")
        })
    }

    private fun onAlipayAuth(answer: Map<String, String>) {
        // Prefixing "?" lets Uri parse the result as a query string. For example,
        // "auth_code=abc&user_id=u1" yields auth_code "abc". Values are percent-decoded, and the
        // first value wins if a key repeats.
        val result = Uri.parse("?" + answer["result"].orEmpty())
        val authCode = result.getQueryParameter("auth_code")
        // Any resultStatus other than "9000", or a missing auth code, ends the bind with the SDK's
        // memo or a default message.
        if (answer["resultStatus"] != "9000" || authCode.isNullOrEmpty()) {
            callback.onMessage(answer["memo"] ?: "支付宝绑定失败")
            return
        }
        requestManager.alipayUserAuth(authCode, result.getQueryParameter("user_id") ?: "", object : RequestManager.ResponseCallback<Any?> {
            override fun onSuccess(t: Any?, code: Int, msg: String?) = callback.onStatusReset()

            override fun onFailure(isServerError: Boolean, code: Int, msg: String?) = callback.onMessage(msg ?: "支付宝绑定失败")
        })
    }

    /**
     * An inner class, so it can reach callback. Subclasses supply only onSuccess, and a null
     * failure message becomes an empty string.
     */
    private abstract inner class Result<T> : RequestManager.ResponseCallback<T> {
        override fun onFailure(isServerError: Boolean, code: Int, msg: String?) = callback.onRequestFail(msg ?: "", code)
    }
}
