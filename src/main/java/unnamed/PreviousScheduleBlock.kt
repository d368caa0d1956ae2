/*
 * A block built entirely in code. init fixes its layout once, and bind rebuilds its two text rows
 * on each call, so the block can show another semester when reused.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

/** One past semester in the list of previous schedules: its name and credits; a tap opens it. */
class PreviousScheduleBlock(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        // The padding is 16dp sideways and 8dp vertically, converted to pixels; at density 2 that
        // is 32 px and 16 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        isClickable = true
    }

    fun bind(enrollmentSemester: EnrollmentSemester, onSemesterClicked: (String) -> Unit) {
        // Clears the rows of an earlier bind so they don't stack.
        removeAllViews()
        addView(TextView(context).apply {
            text = resources.getString(R.string.previous_schedule_semester, enrollmentSemester.semester)
            textSize = 16f
            setTypeface(typeface, Typeface.BOLD)
        })
        addView(TextView(context).apply {
            text = resources.getString(R.string.previous_schedule_summary,
                enrollmentSemester.courses.size, enrollmentSemester.creditSum)
            textSize = 13f
        })
        setOnClickListener { onSemesterClicked(enrollmentSemester.semester) }
    }
}
