/*
 * Binds an Alipay account in three steps. It fetches an auth string from the server, runs the
 * Alipay auth on a new thread and handles the result on the UI thread, then sends the parsed auth
 * code and user id to the server. Each failure along the way ends in onBindError, and only a
 * successful server bind calls onAlipayBound.
 */
package unnamed

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.garrilix.common.network.mvvm.RequestManager

/**
 * 提现绑定支付宝：向服务端取授权串，拉起支付宝授权，再把授权码交给服务端完成绑定
 */
class PayHelper(private val activity: Activity, private val listener: PayBindListener) {

    fun startPay() {
        RequestManager().alipayAuthStr(object : RequestManager.ResponseCallback<ZfbAuthBean> {
            override fun onSuccess(t: ZfbAuthBean?, code: Int, msg: String?) {
                // authV2 runs off the UI thread and its result is handed back with runOnUiThread,
                // so onAuthResult always runs on the UI thread.
                Thread {
                    val result = AuthTask(activity).authV2(t?.auth_str ?: "", true)
                    activity.runOnUiThread { onAuthResult(result) }
                }.start()
            }

            override fun onFailure(isServerError: Boolean, code: Int, msg: String?) = listener.onBindError(msg ?: "")
        })
    }

    private fun onAuthResult(result: Map<String, String>) {
        // Splits the result on "&" and each piece at its first "=", drops pieces without one, and
        // does no URL decoding. For example, "a=1&b=x=y&c" gives {a=1, b=x=y}, and a repeated key
        // keeps its last value.
        val fields = (result["result"] ?: "").split("&").mapNotNull {
            val kv = it.split("=", limit = 2)
            if (kv.size == 2) kv[0] to kv[1] else null
        }.toMap()
        val authCode = fields["auth_code"]
        // Any resultStatus other than "9000", or a missing auth_code, ends the bind with the SDK's
        // memo.
        if (result["resultStatus"] != "9000" || authCode.isNullOrEmpty()) {
            listener.onBindError(result["memo"] ?: "")
            return
        }
        RequestManager().alipayUserAuth(authCode, fields["user_id"] ?: "", object : RequestManager.ResponseCallback<Any?> {
            override fun onSuccess(t: Any?, code: Int, msg: String?) = listener.onAlipayBound()

            override fun onFailure(isServerError: Boolean, code: Int, msg: String?) = listener.onBindError(msg ?: "")
        })
    }
}
