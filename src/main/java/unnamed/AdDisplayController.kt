/*
 * One volatile flag, set by prepare and cleared by reset, so a write from any thread is seen by
 * the others.
 */
package unnamed

/**
 * 广告展示状态：进入后台或第三方广告页时置为待展示，点击或回到自己的页面时复位
 */
object AdDisplayController {
    @Volatile
    private var pending = false

    @JvmStatic
    fun prepare() {
        pending = true
    }

    @JvmStatic
    fun reset() {
        pending = false
    }
}
