package unnamed

/**
 * An online-class link of a class group, as GET v3/classgroups/{id}/online_classes lists them:
 * the platform [type] ("MicrosoftTeams", "GoogleClassroom", "Moodle" or "Other"), its [name], the
 * [label] shown for "Other", its icon and the [url] that opens the class.
 */
class ClassReaction(
    val type: String = "",
    val name: String = "",
    val label: String = "",
    val iconUrl: String? = null,
    val url: String? = null,
)
