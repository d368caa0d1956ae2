package unnamed

/** A publisher the user organizes events for; faculties list their own events. */
data class Organization(
    val id: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val isFaculty: Boolean = false,
)

/** The organization list names the publisher OrganizationItem. */
typealias OrganizationItem = Organization
