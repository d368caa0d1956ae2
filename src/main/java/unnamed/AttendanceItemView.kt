/*
 * Renders one attendance class as a clickable row. The layout is inflated into the view at
 * construction, and bindAttendanceClass fills in the title, date and time, present, absent and
 * late counts and the arrow icon, then sets a click handler that hands the bound class back to the
 * caller.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class AttendanceItemView(context: Context) : ConstraintLayout(context) {
    init {
        inflateLayout(this, LayoutRes.viewAttendanceItem)
    }

    fun bindAttendanceClass(attendanceClass: AttendanceClass, onItemClicked: (AttendanceClass) -> Unit) {
        findViewById<USparkTextView>(IdRes.tvTitle).text = attendanceClass.name
        // Date and time both come from checkedAt and are shown as "date (time)".
        findViewById<USparkTextView>(IdRes.tvDate).text = "${DateFormatsKt.toAttendanceClassDate(attendanceClass.checkedAt)} (${DateFormatsKt.toAttendanceClassTime(attendanceClass.checkedAt)})"
        findViewById<USparkTextView>(IdRes.tvPresent).text = attendanceClass.presentCount.toString()
        findViewById<USparkTextView>(IdRes.tvAbsent).text = attendanceClass.absentCount.toString()
        findViewById<USparkTextView>(IdRes.tvLate).text = attendanceClass.lateCount.toString()
        findViewById<ImageView>(IdRes.ivArrow).showImageResource(DrawableRes.icArrow)
        // Each bind replaces the earlier listener, so a reused row reports only the class bound
        // most recently.
        this.setOnClickListener { onItemClicked(attendanceClass) }
    }
}
