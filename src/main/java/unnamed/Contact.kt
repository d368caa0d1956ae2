package unnamed

/**
 * One contact channel of an event: its display [name] and [value] (a number, a page, an id),
 * with the channel's id and logo when the backend gives them.
 */
data class Contact(
    val name: String = "",
    val value: String = "",
    val channelId: String = "",
    val imageUrl: String = "",
)
