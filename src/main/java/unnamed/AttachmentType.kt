/*
 * Two attachment kinds, each carrying a lowercase string in type.
 */
package unnamed

enum class AttachmentType(
    val type: String,
) {
    IMAGE("image"),
    FILE("file"),
}
