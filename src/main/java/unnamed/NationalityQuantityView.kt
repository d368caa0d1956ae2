/*
 * Shows one attendee entry as a card with its count, nationality and amount.
 * bindNationalityQuantity tints the card with the colour passed in, and it always colours the
 * count text with the primary palette tone.
 */
package unnamed

import unnamed.ColorPalette as ColorTheme

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class NationalityQuantityView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.g2)
    }

    fun bindNationalityQuantity(nationalityQuantity: Attendee, color: Int) {
        findViewById<USparkTextView>(ViewIds2.f9).apply {
            text = nationalityQuantity.count.toString()
            setTextColor(ColorTheme.PrimaryPalette().tone)
        }
        findViewById<USparkTextView>(ViewIds2.g8).text = nationalityQuantity.nationality
        findViewById<USparkTextView>(ViewIds2.m6).text = nationalityQuantity.amount.toString()
        findViewById<CardView>(ViewIds2.s0).setCardBackgroundColor(color)
    }
}
