package unnamed

/**
 * A member of a class group (instructor, student or other member). The fields live in [Author],
 * so a member can stand as the author of a post or comment.
 */
class ClassMember(
    memberId: String? = null,
    userId: String? = null,
    code: String? = null,
    firstName: String? = null,
    middleName: String? = null,
    lastName: String? = null,
    nickName: String? = null,
    name: String? = null,
    email: String? = null,
    phone: String? = null,
    mobile: String? = null,
    photoUrl: String? = null,
    profileImageUrl: String? = null,
    avatarUrl: String? = null,
    color: String? = null,
    colorCode: String? = null,
    memberType: String? = null,
) : Author(
    memberId, userId, code, firstName, middleName, lastName, nickName, name, email, phone, mobile,
    photoUrl, profileImageUrl, avatarUrl, color, colorCode, memberType
)
