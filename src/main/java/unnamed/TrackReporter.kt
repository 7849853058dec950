/*
 * Logs each tracking event with AppLogger, then passes it to EventReporter. The singleton's report
 * delegates to reportWithExtra. The static report sends key and desc to EventReporter as separate
 * arguments instead of one extra string.
 */
package unnamed

import android.content.Context

/** 埋点上报 */
class TrackReporter private constructor() {

    fun report(context: Context?, event: String) {
        reportWithExtra(context, event, "")
    }

    fun reportWithExtra(context: Context?, event: String, extra: String) {
        AppLogger.d("TrackReporter", "$event $extra")
        EventReporter.reportEvent(event, extra)
    }

    companion object {
        private val instance = TrackReporter()

        @JvmStatic
        fun instance(): TrackReporter = instance

        @JvmStatic
        fun report(context: Context?, event: String, key: String, desc: String) {
            AppLogger.d("TrackReporter", "$event $key $desc")
            EventReporter.reportEvent(event, key, desc)
        }
    }
}
