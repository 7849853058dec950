/*
 * Posts the double-gold request and folds ApiRequest's three outcomes into the callback's two:
 * success and server failure both go to onResult, network errors to onError.
 */
package unnamed

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.ApiRequest

/** 看完视频后领取金币翻倍 */
class GoldRewardRequest(private val callback: ResultCallback<GoldBean>) {
    fun execute(userId: String, did: String, taskId: String) {
        ApiRequest().post("Gold/double", GoldBean::class.java, object : ApiRequest.RequestCallback<GoldBean> {
            override fun onSuccess(result: GoldBean?, code: Int, message: String?) {
                callback.onResult(result, code)
            }

            override fun onFail(result: GoldBean?, code: Int, message: String?) {
                // A failure that has no body gets a new GoldBean carrying the message, so onResult
                // always receives a bean with something to show.
                callback.onResult(result ?: GoldBean().apply { msg = message }, code)
            }

            override fun onError(isNetwork: Boolean, code: Int, errMsg: String?) {
                // A null error message is passed on as an empty string.
                callback.onError(errMsg ?: "", code)
            }
        }, "uid", userId, "did", did, "task_id", taskId)
    }
}
