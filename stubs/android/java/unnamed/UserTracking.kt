// Stand-in for the crash-reporting service's user tracking, which can't be had here: it keeps the
// user id of the reports and logs it locally.
package unnamed

import android.util.Log

/**
 * Keeps the id in memory and logs it.
 */
object UserTracking {
    var userId: String = ""
        private set

    @JvmStatic
    fun setUserId(userId: String) {
        this.userId = userId
        Log.i("UserTracking", "user id = $userId")
    }
}
