package unnamed

/** The session that POST v2/accounts/login returns; a non-empty [sessionKey] marks a saved session. */
data class LoginData(
    var token: String = "",
    val refreshToken: String? = null,
    val sessionKey: String = "",
    val accessToken: String? = null,
    val userId: String? = null
)
