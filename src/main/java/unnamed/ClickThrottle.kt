/*
 * Throttles clicks by remembering each key's last accepted time; a click within the interval after
 * it is refused, and an accepted one starts a new interval.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/** 防重复点击：同一个 key 在间隔内只放行第一次 */
object ClickThrottle {
    private const val INTERVAL = 600
    private val lastTimes = HashMap<String, Long>()

    @JvmStatic
    fun isAllowed(): Boolean = isAllowed("", INTERVAL)

    @JvmStatic
    fun isAllowed(key: String, ms: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastTimes[key]
        // Example: with the last accept at 1000 ms and an interval of 600, a click at 1400 ms is
        // refused and one at 1600 ms passes.
        if (last != null && now - last in 0 until ms) return false
        lastTimes[key] = now
        return true
    }
}

/** 设置防重复点击的点击事件 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    // Keyed by the view's identity hash, so separate views don't block each other.
    setOnClickListener { if (ClickThrottle.isAllowed("view@" + System.identityHashCode(this), time.toInt())) block(this) }
}
