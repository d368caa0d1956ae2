/*
 * Row kinds, each carrying its type name as a capitalized string.
 */
package unnamed

enum class RowType(val type: String) {
    HEADER("Header"),
    DIALOG("Dialog"),
    GENERAL("General"),
    TOGGLE("Toggle")
}
