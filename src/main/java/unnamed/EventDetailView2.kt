/*
 * Renders one academic calendar event as a row. The layout is inflated once at construction.
 * bindEvent then fills in the title, tints a vertical bar with the event's colour and sets a date
 * label. A single-day event shows its day number in the medium text size, plus an upper-cased
 * abbreviated day name. Any other event hides the day name and shows a start–end range in the
 * small size. The two setters let the owner toggle the divider and replace the detail background
 * for each row.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.util.Locale
import whiz.u.library.widget.general.USparkTextView

class EventDetailView2 @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    init {
        // bindEvent and both setters look up their child views by id, so they depend on this
        // inflation having run first.
        inflateLayout(this, LayoutIds.view_event_detail)
    }

    fun bindEvent(event: AcademicCalendarEvent) {
        findViewById<TextView>(ViewIds2.tvDescription).text = event.title
        val view = findViewById<TextView>(ViewIds2.tvVerticalBar)
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // binding such an event fails here.
        val drawable = ContextCompat.getDrawable(context, DrawableIds.bg_vertical_bar)!!
        DrawableCompat.setTint(drawable, Color.parseColor(event.colorCode))
        view.background = drawable
        val amountText = findViewById<USparkTextView>(ViewIds2.tvDate)
        if (event.startedAt == event.endedAt) {
            findViewById<TextView>(ViewIds2.tvDayName).apply {
                visibility = View.VISIBLE
                amountText.text = event.startedAt.formatDayNumber()
                amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountText.context.getFontSize(DimenIds.text_size_medium).toFloat())
                text = event.startedAt.formatDayAbbreviatedName().uppercase(Locale.getDefault())
            }
        } else {
            findViewById<TextView>(ViewIds2.tvDayName).apply {
                visibility = View.GONE
                amountText.text = amountText.context.resources.getString(
                    StringIds.date_range,
                    event.startedAt.formatDayNumber(),
                    event.endedAt.formatDayNumber()
                )
                amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, amountText.context.getFontSize(
                    DimenIds.text_size_small).toFloat())
            }
        }
    }
    fun setDividerVisible(isShown: Boolean) {
        findViewById<TextView>(ViewIds2.vDivider).visibility = if (isShown) View.VISIBLE else View.GONE
    }
    fun setDetailBackground(drawable: Drawable?) {
        findViewById<ConstraintLayout>(ViewIds2.clCalendarDetail).background = drawable
    }
}
