/*
 * Shows three attendance counts from an AttendanceInfo and makes the whole view clickable. The
 * layout is attached once at construction. bind then fills the counts and sets the click listener,
 * and it can be called again to replace both.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AttendanceInfo
import unnamed.R
import unnamed.attachLayout

/** The totals of a student's attendance in a class group: present, late and absent. */
class AttendanceSummaryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        attachLayout(this, R.layout.view_attendance_summary)
    }

    fun bind(attendance: AttendanceInfo, onSummaryClicked: (AttendanceInfo) -> Unit) {
        findViewById<TextView>(R.id.tvAttendanceSummaryPresent).text = attendance.presentCount.toString()
        findViewById<TextView>(R.id.tvAttendanceSummaryLate).text = attendance.lateCount.toString()
        findViewById<TextView>(R.id.tvAttendanceSummaryAbsent).text = attendance.absentCount.toString()
        // The listener captures this attendance, so a later bind replaces it with the new value.
        setOnClickListener { onSummaryClicked(attendance) }
    }
}
