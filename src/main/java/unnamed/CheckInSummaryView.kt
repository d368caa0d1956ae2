/*
 * Shows a check-in summary made of a header, a description and a titled staff count, all filled by
 * one setDetails call after construction. Only the description and the count take the
 * PrimaryPalette tone.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class CheckInSummaryView(context: Context) : ConstraintLayout(context) {

    init {
        bindView(LayoutResource.view_check_in_summary)
    }

    /**
     * Looks up each text view by id on every call, so the layout bound in init must contain all
     * four ids.
     */
    fun setDetails(title: String, description: String, staffCheckedInTitle: String, staffCheckedInCount: String) {
        with(findViewById<USparkTextView>(ViewResource.tvHeader)) {
            text = title
        }
        with(findViewById<USparkTextView>(ViewResource.tvStaffCheckedInTitle)) {
            text = staffCheckedInTitle
        }
        with(findViewById<USparkTextView>(ViewResource.tvDescription)) {
            text = description
            setTextColor(ColorPalette.PrimaryPalette().tone)
        }
        with(findViewById<USparkTextView>(ViewResource.tvStaffCheckedInCount)) {
            text = staffCheckedInCount
            setTextColor(ColorPalette.PrimaryPalette().tone)
        }
    }

}
