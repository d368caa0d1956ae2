// Stand-in for the crash-reporting service's error log, which can't be had here: it logs locally.
package unnamed

import android.util.Log

/**
 * Only logs the error.
 */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Log.w("ErrorLogger", "recorded: $error")
    }
}
