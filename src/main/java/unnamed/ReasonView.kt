/*
 * Inflates a single reason label into itself. setReason shows the text centred and colours it
 * colorPrimary when isClicked is true, otherwise colorDarkGrayText.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class ReasonView(context: Context?) : ConstraintLayout(context) {

    init {

        LayoutUtils.inflateLayout(this, R.layout.gene_reason_unclick)
    }

    fun setReason(reason: String?, isClicked: Boolean) {

        findViewById<USparkTextView>(R.id.tvReason).apply {

            text = reason

            gravity = Gravity.CENTER

            // Picks a resource id first, then resolves it to a colour int through the view's
            // context, because setTextColor takes the colour value, not the id.
            val color = if (isClicked) {
                R.color.colorPrimary
            }
            else {
                R.color.colorDarkGrayText
            }
            setTextColor(ContextCompat.getColor(context, color))
        }
    }
}
