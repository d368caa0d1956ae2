/*
 * prefix returns the stored text, and callers append the student code to it.
 */
package unnamed

/** The cache keys of the election; each key is completed with the student code. */
enum class ElectionKeys(private val key: String) {
    ELECTION("election_");

    fun prefix(): String = key
}
