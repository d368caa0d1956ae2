/*
 * A row's Type gives its view type number: 0 for the post and 1 for a comment.
 */
package unnamed

/** The rows of the post detail sheet: the post itself first, then its comments. */
object PostDetailItem {

    enum class Type(val viewType: Int) {
        POST(0),
        COMMENT(1),
    }

    /** One row: a post or a comment (comments are posts too). */
    class Entry(val type: Type, val item: Post)
}
