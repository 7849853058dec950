/*
 * Posts events to the "Index/event" endpoint through one shared ApiRequest, sending an event id
 * and up to four string parameters.
 */
package unnamed

import com.garrilix.common.network.ApiRequest

object EventReporter {
    private val reporter = ApiRequest()

    @JvmStatic
    fun reportEvent(event_id: String, param1: String = "", param2: String = "", param3: String = "", param4: String = "") {
        // Fields are passed as alternating name/value varargs, and all three callbacks are empty,
        // so callers never learn whether the post succeeded.
        reporter.post("Index/event", Any::class.java, object : ApiRequest.RequestCallback<Any> {
            override fun onSuccess(result: Any?, code: Int, message: String?) {
                // 成功
            }

            override fun onFail(result: Any?, code: Int, message: String?) {
                // 失败
            }

            override fun onError(isNetwork: Boolean, code: Int, errMsg: String?) {
                // 失败
            }
        }, "event_id", event_id, "param1", param1, "param2", param2, "param3", param3, "param4", param4)
    }
}
