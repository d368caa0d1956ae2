/*
 * Shows a title, an optional description and a credit line whose wording depends on which of the
 * two credit values are non-zero.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class CreditView(context: Context) : ConstraintLayout(context) {

    init {
        inflateInto(LayoutIds.creditView)
    }

    fun bindCredit(title: String, description: String, credit: Double, totalCredit: Double) {
        findViewById<USparkTextView>(ViewIds2.tvTitle).text = title

        // A blank description is removed with GONE, so the layout closes the gap.
        if (!description.isBlank())
        {
            findViewById<USparkTextView>(ViewIds2.tvDescription).visibility = View.VISIBLE
            findViewById<USparkTextView>(ViewIds2.tvDescription).text = description
        }
        else
        {
            findViewById<USparkTextView>(ViewIds2.tvDescription).visibility = View.GONE
        }

        // Both non-zero uses the "of total" plural, and the plural form is chosen by total
        // truncated to Int, e.g. credit 3.0 of total 6.0 picks quantity 6.
        if (totalCredit != 0.0 && credit != 0.0)
        {
            findViewById<USparkTextView>(ViewIds2.tvCredit).visibility = View.VISIBLE
            findViewById<USparkTextView>(ViewIds2.tvCredit).text =
                resources.getQuantityString(PluralsRes.creditOfTotal, totalCredit.toInt(), credit, totalCredit)
        }
        else if (totalCredit != 0.0)
        {
            findViewById<USparkTextView>(ViewIds2.tvCredit).visibility = View.VISIBLE
            findViewById<USparkTextView>(ViewIds2.tvCredit).text =
                resources.getQuantityString(PluralsRes.creditCount, totalCredit.toInt(), totalCredit)
        }
        else if (credit != 0.0)
        {
            findViewById<USparkTextView>(ViewIds2.tvCredit).visibility = View.VISIBLE
            findViewById<USparkTextView>(ViewIds2.tvCredit).text =
                resources.getQuantityString(PluralsRes.creditCount, credit.toInt(), credit)
        }
        else
        {
            // With both values zero the line is INVISIBLE, not GONE, so it still keeps its space
            // in the layout.
            findViewById<USparkTextView>(ViewIds2.tvCredit).visibility = View.INVISIBLE
        }
    }
}
