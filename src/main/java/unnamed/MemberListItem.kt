package unnamed

/** The rows of a member list grouped by section. */
sealed class MemberListItem {

    /** A section: its [title], its members, and whether its list is open and can be closed. */
    class SectionMemberItem(
        val title: String,
        val items: List<SectionMember>,
        var isExpanded: Boolean = false,
        val isExpandable: Boolean = true,
    ) : MemberListItem()

    /** One member row of a section. */
    class StudentItem(val mem: SectionMember) : MemberListItem()
}

/** A member as a section list shows it: the member's [profile]. */
class SectionMember(val profile: ClassMember)
