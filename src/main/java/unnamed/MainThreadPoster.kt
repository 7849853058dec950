/*
 * Posts DelayedTasks to a handler on the main looper, so they run on the main thread either as
 * soon as possible or after the given delay.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainThreadPoster {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: DelayedTask) {
        handler.post(task)
    }

    @JvmStatic
    fun postDelayed(task: DelayedTask, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }
}
