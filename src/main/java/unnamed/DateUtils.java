/*
 * Formats epoch-millisecond times through per-thread cached SimpleDateFormat instances and
 * compares times by calendar day.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {
    public static String DATE_PATTERN = "yyyy-MM-dd";
    private static final ThreadLocal<SimpleDateFormat> formatterCache = new ThreadLocal<>();
      public static String formatDate(long value, String pattern) {
         return getFormatter(pattern).format(value);
     }

    private static SimpleDateFormat getFormatter(String pattern) {
        // SimpleDateFormat is not thread-safe, so each thread keeps its own; the pattern is
        // reapplied on reuse because an earlier call may have set another one.
        SimpleDateFormat formatter = formatterCache.get();
        if (formatter == null) {
            formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            formatterCache.set(formatter);
        } else {
            formatter.applyPattern(pattern);
        }
        return formatter;
    }

    public static boolean isSameDay(long time) {
        // Both times are formatted in the default time zone, so two instants on the same local
        // date compare equal.
        String date = formatDate(time, DATE_PATTERN);
        String today = formatDate(System.currentTimeMillis(), DATE_PATTERN);
        return date.equals(today);
    }
}
