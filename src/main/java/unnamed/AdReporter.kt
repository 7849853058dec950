/*
 * Sends one ad event to the Ad/report endpoint, passing its fields as alternating name and value
 * arguments; failures and errors are only logged. The second report takes its fields from the ad
 * SDK's eCPM info and turns the network name into a platform label first.
 */
package unnamed

import com.bytedance.msdk.api.GMAdEcpmInfo
import com.garrilix.common.network.ApiRequest

/** 广告展示、点击上报：adPos "1" 展示，"2" 点击 */
class AdReporter {
    fun report(aid: String, platform: String, type: String, adPos: String, ecpm: String, slotName: String, requestId: String) {
        AppLogger.d("AdReporter", "$aid $platform $type $adPos $ecpm $slotName $requestId")
        ApiRequest().post("Ad/report", Any::class.java, object : ApiRequest.RequestCallback<Any> {
            override fun onFail(result: Any?, code: Int, message: String?) {
                AppLogger.d("AdReporter", "report fail $code $message")
            }

            override fun onError(isNetwork: Boolean, code: Int, errMsg: String?) {
                AppLogger.d("AdReporter", "report error $code $errMsg")
            }
        }, "aid", aid, "platform", platform, "type", type, "ad_pos", adPos, "ecpm", ecpm, "slot_name", slotName, "request_id", requestId)
    }

    /** 按聚合 SDK 给出的展示信息上报 */
    fun report(info: GMAdEcpmInfo?, type: String, adPos: String, slotName: String) {
        if (info == null) return
        // Each label matches both a short name and a numeric code; an unknown or missing name
        // falls through to the last label.
        val platform = when (info.adNetworkPlatformName) {
            "gdt", "414" -> "广点通"
            "ks", "853" -> "快手"
            "baidu", "1708" -> "百度"
            else -> "穿山甲"
        }
        // A missing rit id or request id becomes an empty string and a missing eCPM becomes "0",
        // so every field is always sent.
        report(info.adNetworkRitId ?: "", platform, type, adPos, info.preEcpm ?: "0", slotName, info.requestId ?: "")
    }
}
