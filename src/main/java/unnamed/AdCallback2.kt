package unnamed

// 广告回调
interface AdCallback2 {
    fun onAdClose()
    fun onAdShow()
    fun onAdClick() {}
    fun onAdError() {}
}
