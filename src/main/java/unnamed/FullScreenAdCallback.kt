/*
 * Full-screen ad callbacks; every method has an empty default, so implementers override only what
 * they need.
 */
package unnamed

interface FullScreenAdCallback {
    fun onAdShow() {}

    fun onAdClose() {}

    fun onAdFail() {}
}
