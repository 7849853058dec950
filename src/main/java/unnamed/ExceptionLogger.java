/*
 * Logs a throwable with its stack trace at warning level under one fixed tag.
 */
package unnamed;

import android.util.Log;

public class ExceptionLogger {

    public static void log(Throwable e) {
        Log.w("ExceptionLogger", e);
    }
}
