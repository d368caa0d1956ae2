/*
 * Fills an attendance screen with a summary view, a no-records message and a RecyclerView of
 * classes, plus a checking block that showCheckingBlock makes visible. bindAttendance can be
 * called again after each refresh. Every call rebinds the summary and installs a new layout
 * manager and adapter, but adds the divider only once. A global dark-mode flag decides which
 * adapter is built, and only the non-dark adapter receives the color and the instructor callback.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.l_attendance_class_list_view.view.*

import unnamed.AppConfig
import unnamed.AttendanceAdapter
import unnamed.AttendanceClass
import unnamed.AttendanceInfo
import unnamed.AttendanceListAdapter
import unnamed.R
import unnamed.attachLayout

class AttendanceClassListView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        attachLayout(this, R.layout.l_attendance_class_list_view)
    }

    fun bindAttendance(
            attendance: AttendanceInfo,
            color: Int,
            onSummaryClicked: (AttendanceInfo) -> Unit,
            onClassClicked: (AttendanceClass) -> Unit, onInstructorCheckAttendanceClicked: () -> Unit) {
        val freshAttendance = attendance
        fbav_summaryview.bind(freshAttendance, onSummaryClicked)

        // An empty classes list shows the message. INVISIBLE rather than GONE keeps the message's
        // space in the layout, so nearby views do not shift between the two states.
        if (freshAttendance.classes.isEmpty()) {
            tvNoRecords.visibility = View.VISIBLE
        } else {
            tvNoRecords.visibility = View.INVISIBLE
        }

        val layout = LinearLayoutManager(context)
        rv_fragment_attendance_classes.run {
            layoutManager = layout

            // This guard stops repeated binds from stacking dividers. Without it, each call would
            // add another decoration and draw extra lines.
            if (itemDecorationCount == 0) {
                val divider = DividerItemDecoration(context, layout.orientation)
                // The !! throws if the divider drawable cannot be resolved.
                divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.attendance_bg_recyclerviewdivider)!!)
                addItemDecoration(divider)
            }

            // In dark mode, color and onInstructorCheckAttendanceClicked are not passed on, so
            // this code gives the instructor action nothing to call.
            adapter = if (AppConfig.instance.isDarkModeEnabled) {
                AttendanceListAdapter(context, freshAttendance.classes, onClassClicked)
            } else {
                AttendanceAdapter(context, color, freshAttendance.classes, onClassClicked, onInstructorCheckAttendanceClicked)
            }
        }
    }

    fun showCheckingBlock(color: Int, onShowVirtualIdClicked: () -> Unit, onScanToCheckAttendanceClicked: () -> Unit) {
        // The block is made visible before setup, and setup then replaces any click listeners set
        // by an earlier call.
        vAttendanceClassChecking.visibility = View.VISIBLE
        vAttendanceClassChecking.setup(
            color = color,
            onShowVirtualIdClicked = onShowVirtualIdClicked,
            onScanToCheckAttendanceClicked = onScanToCheckAttendanceClicked
        )
    }
}
