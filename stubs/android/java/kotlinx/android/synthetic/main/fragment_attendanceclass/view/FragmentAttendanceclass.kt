// Stands in for the retired Kotlin Android Extensions plugin: the views of fragment_attendanceclass, found by id.
package kotlinx.android.synthetic.main.fragment_attendanceclass.view

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import edu.au.auspark.R
import whiz.u.library.widget.attendance.AttendanceClassListView

/**
 * Finds each view of this layout by id inside the receiver view.
 */
val View.srlContainer: SwipeRefreshLayout get() = findViewById(R.id.srlContainer)
val View.alv_fragment_attendanceclass_list: AttendanceClassListView get() = findViewById(R.id.alv_fragment_attendanceclass_list)
