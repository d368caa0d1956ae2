/*
 * The token starts empty and changes only through saveToken.
 */
package unnamed

/** Holds the access token of the current session in memory. */
object SessionManager {
    var token: String = ""
        private set

    fun saveToken(token: String) {
        this.token = token
    }
}
