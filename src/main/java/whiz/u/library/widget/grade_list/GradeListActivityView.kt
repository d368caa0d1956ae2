/*
 * Screen-level container for the grade list: it inflates its layout once on construction and then
 * offers setters for a segment tab bar, a student profile header and a subtitle text view. The
 * owning screen calls these setters to configure it. Every setter looks up its child view by id on
 * each call, so the class holds no view references.
 */
package whiz.u.library.widget.grade_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.Resource2
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.StudentProfile
import unnamed.inflateLayout
import unnamed.showViewState
import whiz.u.library.widget.advisee.StudentProfileHeaderView
import whiz.u.library.widget.general.SegmentTabPrimaryColorView as SegmentTabView
import whiz.u.library.widget.general.USparkTextView

class GradeListActivityView(
    context: Context?,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutRes.activity_grade_list)
    }

    fun setSegmentTabs(
        tabTitles: Array<String>,
        student: StudentProfile?,
        onTabClicked: (Int) -> Unit
    ) {
        // With exactly one title the segment bar is hidden and setTabs is never called, so
        // onTabClicked is not registered. Two or more titles, or an empty array, take the else
        // path and are passed on.
        if (tabTitles.count() == 1) {
            findViewById<SegmentTabView>(IdRes.vSegment).visibility = View.GONE
        } else {
            findViewById<SegmentTabView>(IdRes.vSegment)
                .setTabs(tabTitles, onTabClicked)
        }

        // A null student leaves the header's current content as it is. The header is not cleared
        // or hidden here.
        student?.run {
            findViewById<StudentProfileHeaderView>(IdRes.vStudentProfileHeader)
                .bindStudent(this)
        }
    }

    fun setProfileHeaderContent(student: StudentProfile) {
        findViewById<StudentProfileHeaderView>(IdRes.vStudentProfileHeader)
            .bindStudent(student)
    }

    fun setProfileHeaderHidden(isHidden: Boolean) {
        if (isHidden) {
            findViewById<StudentProfileHeaderView>(IdRes.vStudentProfileHeader)
                .visibility = View.GONE
        } else {
            findViewById<StudentProfileHeaderView>(IdRes.vStudentProfileHeader)
                .visibility = View.VISIBLE
        }
    }

    /**
     * The wrapper, which may be null, is handed straight to showViewState, and that decides what
     * the subtitle shows.
     */
    fun setScreenSubTitle(dataWrapper: Resource2<*>?) {
        findViewById<USparkTextView>(IdRes.tvLatestUpdated)
            .showViewState(dataWrapper)

    }

    /**
     * This can show the segment bar again even after setSegmentTabs hid it for a single tab.
     */
    fun setSegmentVisibility(isVisible: Boolean) {
        findViewById<SegmentTabView>(IdRes.vSegment)
            .run { visibility = if (isVisible) View.VISIBLE else View.GONE }
    }
}
