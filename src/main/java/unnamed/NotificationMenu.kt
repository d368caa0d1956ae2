package unnamed

/**
 * One notification switch of the settings: its title in English, Thai and Chinese, a line of
 * explanation, whether it may be changed ([enabled]) and is on ([checked]), and the [topic] (the
 * channel id) it subscribes to.
 */
data class NotificationMenu(
    val primaryTitle: String? = null,
    val secondaryTitle: String? = null,
    val tertiaryTitle: String? = null,
    val subtitle: String? = null,
    val enabled: Boolean? = null,
    val checked: Boolean? = null,
    val topic: String? = null
)
