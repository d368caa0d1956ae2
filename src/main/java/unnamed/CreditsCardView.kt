/*
 * Shows a title, an optional description and a credit badge, where the badge's color, visibility
 * and pluralized text depend on which of credit and totalCredit are non-zero.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_credits_card.view.*

class CreditsCardView: ConstraintLayout {

    constructor(context: Context?): super(context) {
        inflateInto(R.layout.view_credits_card)
    }


    fun bindData(title: String, description: String, credit: Double, totalCredit: Double) {
        tvTitle.text = title
        // Reset to the inactive color first, so a view bound again does not keep the active color
        // from an earlier bind.
        cvCredits.setCardBackgroundColor(ContextCompat.getColor(context, R.color.creditsInactive))

        if (!description.isBlank()) {
            tvDescription.visibility = View.VISIBLE
            tvDescription.text = description
        } else {
            tvDescription.visibility = View.GONE
        }

        if (totalCredit != 0.0 && credit != 0.0) {
            cvCredits.setCardBackgroundColor(ContextCompat.getColor(context, R.color.creditsActive))
            cvCredits.visibility = VISIBLE
            // The plural form comes from totalCredit truncated by toInt, so 1.5 selects the
            // quantity 1 form.
            tvCredit.text = resources.getQuantityString(R.plurals.credits_of_total, totalCredit.toInt(), credit, totalCredit)
        } else if (totalCredit != 0.0) {
            cvCredits.visibility = VISIBLE
            tvCredit.text = resources.getQuantityString(R.plurals.credits, totalCredit.toInt(), totalCredit)
        } else if (credit != 0.0) {
            cvCredits.visibility = VISIBLE
            tvCredit.text = resources.getQuantityString(R.plurals.credits, credit.toInt(), credit)
        } else {
            // INVISIBLE keeps the badge's layout space, unlike GONE.
            cvCredits.visibility = INVISIBLE
        }
    }
}
