/*
 * Shows one academic-record semester as a row: construction inflates the layout and tints the card
 * that bindSemester hides when GPA is off. bindSemester fills in the semester title, and its two
 * flags decide whether the GPA and credit cards are filled in or set to GONE.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class AcademicRecordSemesterView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.G1)
        findViewById<CardView>(ViewIds2.k0).setCardBackgroundColor(ColorPalette.PrimaryPalette().tone)
    }

    fun bindSemester(isGPAShown: Boolean, isCreditShown: Boolean, academicRecordSemester: AcademicRecordSemester) {
        findViewById<USparkTextView>(ViewIds2.H9).text = context.getString(StringIds.r3, formatDateCode(academicRecordSemester.code))
        if (isGPAShown) {
            findViewById<USparkTextView>(ViewIds2.B7).text = academicRecordSemester.gpa.formatDecimal(2)
        } else {
            findViewById<CardView>(ViewIds2.k0).visibility = View.GONE
        }
        if (isCreditShown) {
            // Zero credits gets a fixed string. Otherwise the plural form is picked by the
            // truncated count while the full double is passed for formatting, so 1.5 credits uses
            // the plural form for 1.
            findViewById<USparkTextView>(ViewIds2.pa).text = if (academicRecordSemester.credits == 0.0) {
                resources.getString(StringIds.G0)
            } else {
                resources.getQuantityString(PluralsRes.d, academicRecordSemester.credits.toInt(), academicRecordSemester.credits)
            }
        } else {
            findViewById<CardView>(ViewIds2.N0).visibility = View.GONE
        }
    }
}
