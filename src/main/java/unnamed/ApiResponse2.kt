package unnamed

/** A v3 answer as the event and collaboration sources hand it on; see ErrorInfo. */
class ApiResponse2(code: Int, body: String?, message: String?) : ErrorInfo(code, body, message)
