/*
 * Shows a titled summary of participant and enrollment counts, with the participant count tinted
 * in the primary palette tone.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class ScheduleSummaryView(context: Context): ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewScheduleSummary)
    }

    fun bindSummary(title: String, participantAmount: Int, enrollmentAmount: Int) {
        findViewById<USparkTextView>(ViewIds2.tvTitle).text = title
        findViewById<USparkTextView>(ViewIds2.tvParticipantAmount).setTextColor(
            ColorPalette.PrimaryPalette().tone
        )
        findViewById<USparkTextView>(ViewIds2.tvParticipantAmount).text = participantAmount.toString()
        findViewById<USparkTextView>(ViewIds2.tvEnrollmentAmount).text = enrollmentAmount.toString()
    }
}
