package unnamed

/** The answer of an election call: the raw body on success, the backend's error body otherwise. */
class VoteResponse(val data: String?, val status: ApiErrorResponse?)
