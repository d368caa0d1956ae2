/*
 * Draws one day of the horizontal day strip from its layout. bindDate writes only the weekday and
 * day number, and setSelectedView or setUnselectedView then styles the segment. Each of the two
 * set methods sets the background, both text colours and the boldness, so whichever runs last
 * decides the whole look.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import edu.au.auspark.R
import java.util.Date

/** One day of the timeline's day strip: its weekday and day number; the chosen day is filled. */
class TimelinePresentSegmentView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        inflateLayout(R.layout.view_timeline_segment)
    }

    /**
     * These getters look the views up on every access instead of caching them.
     */
    private val tvDay: TextView get() = findViewById(R.id.tvTimelineSegmentDay)
    private val tvDate: TextView get() = findViewById(R.id.tvTimelineSegmentDate)

    /**
     * This sets text only, so a reused segment keeps its old styling until one of the set methods
     * runs.
     */
    fun bindDate(date: Date) {
        tvDay.text = DateFormatsKt.toDayAbbreviatedName(date)
        tvDate.text = DateFormatsKt.toDayNumber(date)
    }

    /** Shows this day as the chosen one; [isToday] marks today with a bold number. */
    fun setSelectedView(isToday: Boolean) {
        findViewById<LinearLayout>(R.id.llTimelineSegment)
            .setBackgroundResource(R.drawable.timeline_segment_selected)
        val color = ContextCompat.getColor(context, R.color.timeline_segment_selected_text)
        tvDay.setTextColor(color)
        tvDate.setTextColor(color)
        // Boldness is set here and in setUnselectedView, so a reused segment never keeps today's
        // bold after it shows another day.
        tvDate.paint.isFakeBoldText = isToday
    }

    fun setUnselectedView(isToday: Boolean) {
        // Removing the background undoes the filled shape that setSelectedView sets.
        findViewById<LinearLayout>(R.id.llTimelineSegment).background = null
        // Today keeps an accent colour even when it is not chosen. Today unselected gets
        // timeline_segment_selected and bold; any other day gets timeline_segment_text and normal
        // weight.
        val color = ContextCompat.getColor(context, if (isToday) R.color.timeline_segment_selected else R.color.timeline_segment_text)
        tvDay.setTextColor(color)
        tvDate.setTextColor(color)
        tvDate.paint.isFakeBoldText = isToday
    }
}
