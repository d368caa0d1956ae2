package unnamed

/** The notification channels of GET v1/notifications/channels. */
class ChannelResponse {

    /** One channel the student may subscribe to, with its titles and whether the student does. */
    data class Channel(
        val id: String = "",
        val titleEn: String = "",
        val titleTh: String = "",
        val titleCn: String = "",
        val descriptionEn: String = "",
        val descriptionTh: String = "",
        val descriptionCn: String = "",
        val isEnabled: Boolean = true,
        val isSubscribed: Boolean = false
    )
}
