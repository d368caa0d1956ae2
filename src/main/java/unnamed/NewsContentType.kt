/*
 * Block kinds, keyed by the lowercase type string the backend sends.
 */
package unnamed

/** The kinds of block a news article is made of. */
enum class NewsContentType(val type: String) {
    HEADER("header"),
    PARAGRAPH("paragraph"),
    IMAGE("image"),
    LIST("list")
}
