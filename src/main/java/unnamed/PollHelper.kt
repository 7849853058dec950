/*
 * Owns a handler on the main looper. stop() clears every callback and message still queued on it,
 * so none of them runs afterwards.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** 轮询：按间隔重复执行任务，结果交给 callback，stop 后不再执行 */
class PollHelper(activity: Activity, private val callback: ResultCallback<Any>) {
    private val handler = Handler(Looper.getMainLooper())

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
