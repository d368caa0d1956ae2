/*
 * A menu row in the shape the backend sends. Every property has a default, so Kotlin also gives it
 * a no-arg constructor, and rows built in code name only the fields they set.
 */
package unnamed

/**
 * One row of the Menu tab as GET v1/menus gives it. [scene] names the screen the row opens (a
 * [MenuScene] value) or holds a link (a web or Facebook address, or several addresses joined by
 * "|"); [route] is empty for rows the app opens itself, and [isExternal] marks rows that may be
 * opened at all. Rows the app builds (the advisor card) are not routed by the server: their route
 * is "app", which sends a tap to the Menu tab's own handling (web links and the advisor dialog).
 */
data class MenuItem2(
    val iconUrl: String = "",
    val title: String = "",
    val label: String = "",
    val description: String? = null,
    val subtitle: String = "",
    val scene: String = "",
    val action: String? = null,
    val isCustom: Boolean = false,
    val data: String? = null,
    val dataKey: Int = 0,
    val route: String = "app",
    val isExternal: Boolean = true,
    val isEnabled: Boolean = true
) {
    /** The second line of a two-line row. */
    val subTitle: String get() = subtitle

    /**
     * Another name for isEnabled. It only reads that field, so the two always agree.
     */
    val enabled: Boolean get() = isEnabled
}
