/*
 * Each section carries a lowercase string, distinct from the others.
 */
package unnamed

/** The sections of the settings screen; [type] tags the section's fragment. */
enum class SettingType(val type: String) {
    GENERAL("general"),
    SECURITY("security"),
    NOTIFICATION("notification")
}
