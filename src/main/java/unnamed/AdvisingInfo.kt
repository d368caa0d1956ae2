package unnamed

/**
 * The student's advising for the advising term, as GET v1/students/{studentId}/advising returns
 * it: the three status checks, the registered and the advised courses, and the appointment
 * blocks the student may book a time in.
 */
data class AdvisingInfo(
    val isAdvised: Boolean = false,
    val isPreRegistrationAllowed: Boolean = false,
    val isPaymentAllowed: Boolean = false,
    val registeredCourses: List<AdvisingCourse> = emptyList(),
    val advisingCourses: List<AdvisingCourse> = emptyList(),
    val appointments: List<AdvisingAppointment>? = null
)

/** The advising answer as AdvisingRepository and AdvisingViewModel2 name it. */
typealias AdvisingResult = AdvisingInfo

/** One course row of the advising: [type] is one of AdvisingCourseView.AdvisingFlag's codes. */
data class AdvisingCourse(
    val type: String = "",
    val code: String = "",
    val title: String = "",
    val credit: Double = 0.0
)

/** An appointment block set up by the advisor; [status] tells whether the student has booked a time. */
data class AdvisingAppointment(
    val id: Long = 0,
    val title: String = "",
    val status: String = ""
)
