/*
 * Fills an attendance layout with two arc gauges and three count labels. bindAttendance turns the
 * participant and enrollment counts into percentages of the seat total, tints the participant
 * gauge and count with the primary palette tone, and shows either a plural seat-count text or an
 * unspecified-seat text.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.lzyzsd.circleprogress.ArcProgress
import whiz.u.library.widget.general.USparkTextView

internal class AttendanceView(c: Context) : ConstraintLayout(c) {
    init {
        inflateLayout(this, LayoutIds.view_attendance)
    }

    fun bindAttendance(participantAmount: Int, enrollmentAmount: Int, totalSeatAmount: Int) {
        // Percent per person, based on the seat count or, when it is 0, on the enrollment
        val interval = 100 / (if (totalSeatAmount == 0) enrollmentAmount.toDouble() else totalSeatAmount.toDouble())

        findViewById<ArcProgress>(ViewIds2.vAttendeeParticipant).finishedStrokeColor = ColorPalette.PrimaryPalette().tone

        findViewById<USparkTextView>(ViewIds2.tvParticipantAmount).setTextColor(ColorPalette.PrimaryPalette().tone)

        // toInt truncates. With 40 seats the interval is 2.5, so 10 participants fill 25. With 30
        // seats, 7 participants give 23.33, shown as 23. With 0 seats and 20 enrollments the
        // interval is 5, so the enrollment arc fills 100.
        findViewById<ArcProgress>(ViewIds2.vAttendeeParticipant).progress = (participantAmount * interval).toInt()
        findViewById<ArcProgress>(ViewIds2.vAttendeeEnrollment).progress = (enrollmentAmount * interval).toInt()

        findViewById<USparkTextView>(ViewIds2.tvParticipantAmount).text = participantAmount.toString()
        findViewById<USparkTextView>(ViewIds2.tvEnrollmentAmount).text = enrollmentAmount.toString()

        if (totalSeatAmount == 0) {
            findViewById<USparkTextView>(ViewIds2.tvTotalSeatAmount).text = resources.getString(StringIds.total_seat_unspecified)
        } else {
            // getQuantityString picks the plural form from totalSeatAmount and also uses it as the
            // format argument.
            findViewById<USparkTextView>(ViewIds2.tvTotalSeatAmount).text = resources.getQuantityString(PluralsRes.total_seat_amount, totalSeatAmount, totalSeatAmount)
        }
    }
}
