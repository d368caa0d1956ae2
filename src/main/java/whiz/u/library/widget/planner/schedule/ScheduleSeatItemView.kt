/*
 * Shows one course's seat count beside a seat icon, tinted with the course color when one is
 * given. PlanScheduleItemView builds one of these per course for its seat strip.
 */
package whiz.u.library.widget.planner.schedule

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showImageResource

import whiz.u.library.widget.general.USparkTextView

class ScheduleSeatItemView : ConstraintLayout {
    /**
     * Both constructors inflate LayoutIds.e3, because bind looks up the c2 and y9 views inside it.
     */
    constructor(context: Context) : super(context) {
        inflateLayout(
            parent = this,
            layoutId = LayoutIds.e3
        )
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(
            parent = this,
            layoutId = LayoutIds.e3
        )
    }

    fun bind(
        seatAmount: Int,
        colorHex: String
    ) {
        findViewById<ImageView>(ViewIds2.c2).run {
            showImageResource(DrawableIds.Y)
        }
        findViewById<USparkTextView>(ViewIds2.y9).run {
            text = seatAmount.toString()
        }
        // A blank colorHex skips the tint and leaves the icon's existing filter as it is.
        // Otherwise Color.parseColor expects a form such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything it cannot parse.
        if (!colorHex.isBlank()) {
            findViewById<ImageView>(ViewIds2.c2).setColorFilter(Color.parseColor(colorHex))
        }
    }

    /** The free seats of a section beside the seat icon in [colorHex]. */
    fun setSeats(seats: Int, colorHex: String) = bind(seats, colorHex)

    /**
     * Like setSeats, this is another entry point that passes its arguments straight to bind.
     */
    fun initializeSeatAvailable(seatAvailable: Int, colorHex: String) = bind(seatAvailable, colorHex)
}
