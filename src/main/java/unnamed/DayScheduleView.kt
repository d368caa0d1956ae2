/*
 * A card-style day cell that colours itself by day number when highlighted and shows morning
 * and/or afternoon markers for the class period. When not highlighted, it greys out and hides both
 * markers. Child views are fetched through a per-instance cache, so repeated calls to
 * updateDayHighlight reuse the same references.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class DayScheduleView: ConstraintLayout {

    constructor(context: Context) : super(context) {
        inflateLayout(R.layout.view_day_schedule)
    }

    fun updateDayHighlight(dayNumber: Int, isHighlighted: Boolean, classPeriodType: DayPart?) {
        if (isHighlighted) {
            // Day numbers 1 to 7 each map to their own colour; any other value, such as 0 or 8,
            // falls back to dayColorDefault.
            val color = when (dayNumber) {
                1 -> R.color.dayColor1
                2 -> R.color.dayColor2
                3 -> R.color.dayColor3
                4 -> R.color.dayColor4
                5 -> R.color.dayColor5
                6 -> R.color.dayColor6
                7 -> R.color.dayColor7
                else -> R.color.dayColorDefault
            }

            val instant  = getChildView<CardView>(R.id.dayContainer)
            instant.setCardBackgroundColor(ContextCompat.getColor(context, color))
            if(classPeriodType == DayPart.MORNING) {
                getChildView<CardView>(R.id.cvMorning).visibility = View.VISIBLE
                getChildView<CardView>(R.id.cvAfternoon).visibility  = View.INVISIBLE
            }else if(classPeriodType == DayPart.AFTERNOON){
                getChildView<CardView>(R.id.cvMorning).visibility = View.INVISIBLE
                getChildView<CardView>(R.id.cvAfternoon).visibility  = View.VISIBLE
            }else{
                // A null period, or any DayPart other than MORNING or AFTERNOON, shows both
                // markers.
                getChildView<CardView>(R.id.cvMorning).visibility = View.VISIBLE
                getChildView<CardView>(R.id.cvAfternoon).visibility  = View.VISIBLE
            }
        } else {
            val instant  = getChildView<CardView>(R.id.dayContainer)
            instant.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.dayColorInactive)
            )
            getChildView<CardView>(R.id.cvMorning).visibility = View.INVISIBLE
            getChildView<CardView>(R.id.cvAfternoon).visibility  = View.INVISIBLE
        }
    }

    /**
     * Children are cached by resource id on first lookup; a null lookup result is stored but
     * treated as missing, so it is searched again next time.
     */
    val viewCache = hashMapOf<Int, View?>()
    /**
     * Because T is reified, the cast is checked at runtime, and requesting the wrong view type
     * throws ClassCastException.
     */
    inline fun <reified T> getChildView(resId: Int): T {
        val viewWidget = viewCache[resId] ?: findViewById<View>(resId).apply {
            viewCache[resId] = this
        }
        return viewWidget as T
    }

}
