/*
 * Two button styles, each holding the lowercase string key it maps to.
 */
package unnamed

enum class ButtonStyle(
    val style: String,
) {
    PRIMARY("primary"),
    VIEW_BASE("viewbase"),
}
