/*
 * Each constant carries a fixed number, 0 to 2, for passing the choice as an int.
 */
package unnamed

/** Which members the interaction dialog lists: who liked a post, who saw it, or a section's members. */
enum class PostInteractionType(val type: Int) {
    LIKE(0),
    SEEN(1),
    SECTION(2),
}
