/*
 * Lists the theme modes, each paired with a type string.
 */
package unnamed

enum class ThemeMode(val type: String) {
    LIGHT("Light"),
    DARK("Dark"),
    AUTO("Auto")
}
