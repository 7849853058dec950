package unnamed

/** 信息流广告位 */
data class AdConfig(var placementName: String = "")
