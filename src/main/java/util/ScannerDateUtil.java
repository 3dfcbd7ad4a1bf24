/*
 * Formats an epoch-millisecond time as text with a caller-given SimpleDateFormat pattern in the
 * default locale.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScannerDateUtil {

    /** 毫秒时间按 pattern 格式化，如 "yyyyMMdd-HHmmssSSS" */
    public static String formatByMilliseconds2Str(long milliseconds, String pattern) {
        // A new formatter is built on each call, so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }
}
