// Stands in for the retired Kotlin Android Extensions plugin: the views of l_attendance_class_list_view, found by id.
package kotlinx.android.synthetic.main.l_attendance_class_list_view.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import edu.au.auspark.R
import whiz.u.library.widget.attendance.AttendanceClassCheckingBlock
import whiz.u.library.widget.attendance.AttendanceSummaryView

/**
 * Finds each view of this layout by id inside the receiver view, again on every read.
 */
val View.fbav_summaryview: AttendanceSummaryView get() = findViewById(R.id.fbav_summaryview)
val View.rv_fragment_attendance_classes: RecyclerView get() = findViewById(R.id.rv_fragment_attendance_classes)
val View.tvNoRecords: TextView get() = findViewById(R.id.tvNoRecords)
val View.vAttendanceClassChecking: AttendanceClassCheckingBlock get() = findViewById(R.id.vAttendanceClassChecking)
