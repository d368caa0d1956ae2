/*
 * A screen-level ConstraintLayout that wraps a pull-to-refresh container and an attendance list
 * child, and forwards its owner's calls into them. The owner registers a refresh callback with
 * setOnRefresh and fills the list by calling showAttendance with data and click callbacks. It may
 * also call showCheckingBlock to reveal the scan and virtual ID block. When loading finishes, the
 * owner calls setSwipeRefreshLayout(false) to clear the spinner, because this view does not clear
 * it by itself.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.fragment_attendanceclass.view.*

import unnamed.AttendanceClass
import unnamed.AttendanceInfo
import unnamed.R
import unnamed.attachLayout

class AttendanceClassFragmentView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        attachLayout(this, R.layout.fragment_attendanceclass)
    }

    fun setOnRefresh(onRefresh: () -> Unit) {
        srlContainer.setOnRefreshListener {
            onRefresh()
        }
    }

    fun showCheckingBlock(color: Int, onShowVirtualIdClicked: () -> Unit, onScanToCheckAttendanceClicked: () -> Unit) {
        alv_fragment_attendanceclass_list.showCheckingBlock(
            color = color,
            onShowVirtualIdClicked = onShowVirtualIdClicked,
            onScanToCheckAttendanceClicked = onScanToCheckAttendanceClicked
        )
    }

    /**
     * Only attendance and onClassClicked are required. Color defaults to white and the other
     * callbacks default to no-ops, so a caller that omits them gets summary and instructor taps
     * that do nothing.
     */
    fun showAttendance(
        attendance: AttendanceInfo,
        color: Int = Color.WHITE,
        onSummaryClicked: (AttendanceInfo) -> Unit = {},
        onClassClicked: (AttendanceClass) -> Unit,
        onInstructorCheckedAttendanceClass: () -> Unit = {}) {
        alv_fragment_attendanceclass_list.bindAttendance(
            attendance = attendance,
            onSummaryClicked = onSummaryClicked,
            color = color,
            onClassClicked = onClassClicked,
            onInstructorCheckAttendanceClicked = onInstructorCheckedAttendanceClass
        )
    }

    /**
     * True shows the refresh indicator and false hides it. This view keeps no loading state of its
     * own, so the caller must reset it after each load.
     */
    fun setSwipeRefreshLayout(isLoading: Boolean) {
        srlContainer.isRefreshing = isLoading
    }
}
