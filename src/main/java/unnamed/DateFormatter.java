/*
 * Formats epoch-millisecond timestamps as date or time text in the default or a given locale. On
 * API 24 and later, dates use c61.b and times use c61.m; older versions use c61.f for both.
 */
package unnamed;

import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    public static String formatDate(long timestamp) {
        return formatDate(timestamp, Locale.getDefault());
    }

    public static String formatDate(long timestamp, Locale locale) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return c61.b(locale).format(new Date(timestamp));
        } else {
            return c61.f(locale).format(new Date(timestamp));
        }
    }

    public static String formatTime(long timestamp) {
        return formatTime(timestamp, Locale.getDefault());
    }

    /**
     * Below API 24 this returns the same text as formatDate for the same timestamp and locale,
     * because both go through c61.f.
     */
    public static String formatTime(long timestamp, Locale locale) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return c61.m(locale).format(new Date(timestamp));
        } else {
            return c61.f(locale).format(new Date(timestamp));
        }
    }
}
