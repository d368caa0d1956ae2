/*
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor, and Gson,
 * building through it, leaves keys absent from the JSON at those defaults. The properties below
 * are read-only aliases over the stored fields. profileImageUrl is the only var, so a photo change
 * happens in place on this instance.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

/** The logged-in student, as GET v1/students/me returns it and the "student" preferences keep it. */
data class StudentProfile(
    val studentId: String = "",
    val studentCode: String = "",
    val name: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val gender: String = "",
    val imageUrl: String = "",
    var profileImageUrl: String = "",
    val facultyName: String = "",
    val facultyImageUrl: String = "",
    val departmentName: String = "",
    val gpa: Double = 0.0,
    val totalCredits: Int = 0,
    val type: String = "",
    val citizenId: String = "",
    val accountName: String = "",
    val email: String = "",
    val firstNameTh: String = "",
    val lastNameTh: String = "",
    val passportNumber: String = "",
    val mobile: String = "",
    val nationality: String = "",
    val birthDate: Date? = null,
    val advisor: Advisor = Advisor(),
    @SerializedName("id") private val accountId: String? = null,
    val middleName: String = "",
    val nickname: String = "",
    val level: String = "",
    val program: String = "",
    val university: String = "",
    val universityLogo: String = "",
    val hasWeeklySchedule: Boolean = false,
    val hasCurriculum: Boolean = false,
    val currentTerm: Int = 0
) {
    /** The student's account id; the student id when the backend sends none. */
    val id: String get() = accountId?.takeIf { it.isNotBlank() } ?: studentId

    /**
     * code reads studentCode, a field separate from studentId.
     */
    val code: String get() = studentCode

    /**
     * The name exactly as the backend sends it, not joined from firstName and lastName.
     */
    val fullName: String get() = name

    val faculty: String get() = facultyName

    val department: String get() = departmentName

    val phone: String get() = mobile

    /**
     * photoUrl, avatarUrl and profileImage all read profileImageUrl, so updateAvatarUrl changes
     * all three at once.
     */
    val photoUrl: String get() = profileImageUrl

    /** The id the backend knows the student's account by. */
    val userId: String get() = studentId

    /** The student's photo; an empty value shows the placeholder of the student's gender. */
    val avatarUrl: String get() = profileImageUrl

    val profileImage: String get() = profileImageUrl

    val facultyLogo: String get() = facultyImageUrl

    /** The gender code the photo placeholders are chosen by (see [MenuTypeResolver]). */
    val menuTypeId: String get() = gender

    val advisorDetail: Advisor? get() = advisor

    /** Keeps a newly uploaded (or removed, "") photo. */
    fun updateAvatarUrl(url: String) {
        // Changes this object only; nothing here writes the change back to the stored preferences.
        profileImageUrl = url
    }
}
