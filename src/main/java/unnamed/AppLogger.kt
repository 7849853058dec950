/*
 * Thin wrappers over android.util.Log at debug, info and error levels; a null message is logged as
 * an empty string.
 */
package unnamed

import android.util.Log

object AppLogger {
    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg ?: "")
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        Log.i(tag, msg ?: "")
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "")
    }
}
