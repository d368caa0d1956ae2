// Stand-in for the analytics service, which can't be had here: it keeps the keys and logs locally.
package unnamed

import android.util.Log

/**
 * Keeps custom keys in memory and only logs them.
 */
class Analytics private constructor() {
    val customKeys = mutableMapOf<String, String>()

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
        Log.i("Analytics", "$key = $value")
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
