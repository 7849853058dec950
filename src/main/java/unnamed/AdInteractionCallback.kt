/*
 * Ad callback in which close and show must be implemented, while click and error default to doing
 * nothing.
 */
package unnamed

// 广告回调
interface AdInteractionCallback {
    fun onAdClose()
    fun onAdShow()
    fun onAdClick() {}
    fun onAdError() {}
}
