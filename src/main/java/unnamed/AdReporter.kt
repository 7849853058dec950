package unnamed

/** 广告展示、点击上报 */
class AdReporter {
    fun report(aid: String, platform: String, type: String, adPos: String, ecpm: String, slotName: String, requestId: String) {
        AppLogger.d("AdReporter", "$aid $platform $type $adPos $ecpm $slotName $requestId")
    }
}
