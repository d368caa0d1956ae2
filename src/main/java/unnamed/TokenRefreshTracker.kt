/*
 * Keeps one flag and hands off the token during renewal. onRefreshStarted raises the flag;
 * onTokenRefreshed lowers it and passes the new token to SessionManager and setAuthToken.
 */
package unnamed

/**
 * Follows the renewal of the session's access token: whether one is running, and hands a renewed
 * token to the requests sent after it.
 */
object TokenRefreshTracker {
    /**
     * Volatile, so a change made on one thread is seen on the others.
     */
    @Volatile
    var isRefreshing: Boolean = false
        private set

    @JvmStatic
    fun onRefreshStarted() {
        isRefreshing = true
    }

    @JvmStatic
    fun onTokenRefreshed(token: String) {
        isRefreshing = false
        SessionManager.saveToken(token)
        setAuthToken(token)
    }
}
