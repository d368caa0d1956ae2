package unnamed

import java.util.Date

/**
 * One day of an appointment block with its time slots, as GET
 * v1/advising/appointments/{appointmentId}/sessions lists them.
 */
data class AdvisingSession(
    val id: Long = 0,
    val date: Date? = null,
    val slots: List<AdvisingSlot> = emptyList()
)

/**
 * A time slot of a session. [status] is one of BookingStatus; [student] is who booked it. [date]
 * is not sent: the slot screen copies the session's date into it.
 */
data class AdvisingSlot(
    val slotId: Long = 0,
    val startTime: String = "",
    val endTime: String = "",
    val status: String = "",
    val color: String? = null,
    val student: AdvisingSlotStudent? = null,
    val studentImage: AdvisingSlotStudentImage? = null,
    var date: Date? = null
)

/** The student who booked a slot. */
data class AdvisingSlotStudent(
    val id: String = "",
    val name: String = ""
)

/** The photo of the student who booked a slot. */
data class AdvisingSlotStudentImage(
    val id: Long = 0,
    val url: String = ""
)
