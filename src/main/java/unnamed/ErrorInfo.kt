/*
 * An open class, so other answer types can extend it. getData exposes body under that getter, and
 * toString lists all three values.
 */
package unnamed

/**
 * The answer of a v3 endpoint: its status [code], the raw [body] (the data on success) and, on
 * failure, the backend's error [message].
 */
open class ErrorInfo(val code: Int, val body: String?, val message: String?) {
    fun getData(): String? = body

    override fun toString(): String = "ErrorInfo(code=$code, message=$message, body=$body)"
}
