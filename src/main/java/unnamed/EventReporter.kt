package unnamed

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.network.mvvm.RequestManager

object EventReporter {
    private var reporter: RequestManager? = null

    @JvmStatic
    fun reportEvent(event_id: String, param1: String = "", param2: String = "", param3: String = "", param4: String = "") {
        if (null == reporter) {
            reporter = RequestManager()
        }
        reporter?.postFiveParams(event_id, param1, param2, param3, param4, object : RequestManager.RequestCallback<BaseRequestModel> {
            override fun onSuccess(model: BaseRequestModel?, errorCode: Int, message: String?) {
                // 成功
            }

            override fun onFailure2(cancel: Boolean, errorCode: Int, message: String?) {
                // 失败
            }
        })
    }

    @JvmStatic
    fun release() {
        reporter?.cancelAll()
    }
}
