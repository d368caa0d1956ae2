/*
 * Gives each icon kind a fixed integer id, 0 to 2.
 */
package unnamed

/** How a bottom navigation item shows its icon: a drawable, the student's photo, or the bank's logo. */
enum class IconType(val id: Int) {
    ICON(0),
    PROFILE(1),
    BANK(2)
}
