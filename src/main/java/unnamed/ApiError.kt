package unnamed

/** The error body of the backend: {id, statusCode, description}. */
interface ApiError {
    val id: String?
    val statusCode: Int
    val description: String?
}
