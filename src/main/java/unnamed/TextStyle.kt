/*
 * Each style carries a capitalised string, distinct from the others.
 */
package unnamed

/** The text styles of a timeline line. */
enum class TextStyle(val style: String) {
    HEADER("Header"),
    BODY("Body"),
    FOOTER("Footer")
}
