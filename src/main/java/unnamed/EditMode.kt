/*
 * Two edit modes, each carrying its capitalised display string.
 */
package unnamed

enum class EditMode(
    val mode: String,
) {
    CREATE("Create"),
    EDIT("Edit"),
}
