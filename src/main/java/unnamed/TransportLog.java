/*
 * Static Android Log wrappers that prefix each tag with TransportRuntime. debug, debugArgs and
 * warn build the message with String.format, while info and error pass it through unchanged.
 */
package unnamed;

import android.util.Log;

/**
 * 传输日志类，标签格式为“TransportRuntime.”加上传入的名称。
 */
public final class TransportLog {
    public static void debug(String t, String msg, Object arg) {
        // Formatting runs before Log.d whatever the log level, and a stray % in msg can make
        // String.format throw.
        Log.d(tagFor(t), String.format(msg, arg));
    }

    public static void debugArgs(String t, String msg, Object... args) {
        Log.d(tagFor(t), String.format(msg, args));
    }

    public static String tagFor(String t) {
        // For t = Uploader the tag is TransportRuntime.Uploader.
        return "TransportRuntime." + t;
    }

    public static void warn(String t, String msg, Object arg) {
        Log.w(tagFor(t), String.format(msg, arg));
    }

    public static void info(String t, String msg) {
        Log.i(tagFor(t), msg);
    }

    public static void error(String t, String msg, Throwable args) {
        Log.e(tagFor(t), msg, args);
    }
}
