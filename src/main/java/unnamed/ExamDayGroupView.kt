/*
 * Rebuilds a vertical column of views on every bind: a bold header text, then one ExamView per
 * examination in the given order.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

/** One day of the exam list: the day's header, then one row per examination held that day. */
class ExamDayGroupView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(header: String, details: List<ExaminationDetail>) {
        // Clears the old rows so that a rebound view does not stack days.
        removeAllViews()
        addView(TextView(context).apply {
            text = header
            textSize = 14f
            setTypeface(typeface, Typeface.BOLD)
            // 8dp in pixels; at density 2 that is 16 above and 8 below.
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding / 2)
        })
        details.forEach { detail ->
            addView(ExamView(context).apply { bindExam(detail) })
        }
    }
}
