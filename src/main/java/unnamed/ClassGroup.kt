package unnamed

/**
 * A class group of the collaboration feature, as GET v3/classgroups lists it and
 * GET v3/classgroups/{id} returns it with all its members. [id] is a string for v3 groups; a
 * numeric id marks a group of the older layout.
 */
class ClassGroup(
    val id: Any? = null,
    val courseCode: String = "",
    val courseName: String = "",
    val sectionNumber: String = "",
    val section: String = "",
    val iconUrl: String = "",
    val color: String? = null,
    val colorCode: String? = null,
    val members: List<ClassMember> = emptyList(),
    val instructors: List<ClassMember> = emptyList(),
    val students: List<ClassMember> = emptyList(),
    val otherMembers: List<ClassMember> = emptyList(),
    val sectionMembers: List<ClassMember> = emptyList(),
    val extraMemberCount: Int = 0,
    val memberCount: Int = 0,
    val newPostCount: Int = 0,
)
