// Stand-in for the crash-reporting service, which can't be had here: it only logs locally.
package unnamed

import android.util.Log

/**
 * Only stores the flag and logs it.
 */
class ErrorReporter private constructor() {
    var collectionEnabled = false
        private set

    fun setCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
        Log.i("ErrorReporter", "crash collection " + if (enabled) "on" else "off")
    }

    companion object {
        @JvmStatic
        val instance = ErrorReporter()
    }
}
