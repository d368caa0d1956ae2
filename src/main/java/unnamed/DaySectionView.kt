/*
 * Rebuilds a grid row from scratch on each bind. The row holds a 64 dp label cell, then one 56 dp
 * cell per hour label, and every cell is white on the row's gray background. The hour cells of a
 * day row gather the titles of the events whose start hour matches that column.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * One row of the weekly class grid: the day's label, then one cell per hour column with the
 * classes that start in that hour. The header row shows the hour labels instead.
 */
class DaySectionView(context: Context) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * [hours] are the column labels ("08:00"); each event is (start time "HH:mm:ss", title, the
     * line under the title). The last row draws no divider below it.
     */
    fun bind(label: String, hours: List<String>, events: Array<Triple<String, String, String>>, isHeader: Boolean,
             showDate: Boolean = false, isLast: Boolean) {
        removeAllViews()
        // A label that shows a date gets two lines; a bare label gets one.
        addView(cell(label, isHeader, if (showDate) 2 else 1), LayoutParams(dp(64), LayoutParams.MATCH_PARENT))
        hours.forEach { hour ->
            val text = if (isHeader) {
                hour
            } else {
                // Events match an hour by its first two characters. A start of "08:30:00" gives
                // "08", and so does the column "08:00", so the event lands there. Events with an
                // empty title are left out.
                events.filter { it.first.take(2) == hour.take(2) && it.second.isNotEmpty() }
                    .joinToString("\n") { if (it.third.isEmpty()) it.second else "${it.second}\n${it.third}" }
            }
            addView(cell(text, isHeader, 4), LayoutParams(dp(56), LayoutParams.MATCH_PARENT))
        }
        // The 1 px bottom padding lets the gray background show under the white cells as a divider
        // line. The last row has none.
        setPadding(0, 0, 0, if (isLast) 0 else 1)
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.darker_gray))
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun cell(text: String, isHeader: Boolean, maxLines: Int) = TextView(context).apply {
        this.text = text
        this.maxLines = maxLines
        gravity = Gravity.CENTER
        textSize = if (isHeader) 12f else 11f
        if (isHeader) setTypeface(typeface, Typeface.BOLD)
        setPadding(dp(2), dp(6), dp(2), dp(6))
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setTextColor(ContextCompat.getColor(context, android.R.color.black))
    }
}
