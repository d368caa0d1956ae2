package unnamed

/** What a scanned ticket code stands for: the attendee who holds it and their tickets. */
data class QrDetailDto(
    val studentProfile: Profile? = null,
    val tickets: List<DetailDto> = listOf(),
) {
    /** The person a scanned code belongs to, as the confirmation dialogs show them. */
    data class Profile(
        val image: String = "",
        val code: String = "",
        val fullName: String = "",
        val invitationCode: String = "",
    )
}
