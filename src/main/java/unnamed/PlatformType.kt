/*
 * Each type string is identical to its constant's name.
 */
package unnamed

/** The online-class platforms, by the type a ClassReaction carries. */
enum class PlatformType(val type: String) {
    MicrosoftTeams("MicrosoftTeams"),
    GoogleClassroom("GoogleClassroom"),
    Moodle("Moodle"),
    Other("Other")
}
