/*
 * Maps a stored size string to a text scale.
 */
package unnamed

/** The text sizes a reader can pick for a news article; [size] names the step. */
enum class TextSize(val size: String) {
    NORMAL("normal"),
    LARGE("large"),
    EXTRALARGE("extraLarge");

    companion object {
        /** The text scale of [size]: 1 for NORMAL, larger for the larger steps. */
        fun scaleOf(size: String): Float = when (size) {
            // Matches the exact string, case included, so "Large" or any unknown value gives 1.
            LARGE.size -> 1.2f
            EXTRALARGE.size -> 1.4f
            else -> 1f
        }
    }
}
