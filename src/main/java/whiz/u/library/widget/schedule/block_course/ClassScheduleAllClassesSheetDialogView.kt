/*
 * Shows a list of courses in a vertical `RecyclerView`, with a divider drawn between items.
 * `setupRecycler` sets up the list and creates the adapter with the view's own course list.
 * `setCourses` clears and refills that list in place instead of assigning a new one, then asks any
 * existing adapter to redraw.
 */
package whiz.u.library.widget.schedule.block_course

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ClassScheduleAdapter
import unnamed.CourseItemDecoration
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ExaminationInfo as ScheduleCourse
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showImageResource

class ClassScheduleAllClassesSheetDialogView : ConstraintLayout {

    /**
     * The adapter is built with this list object, so it is only ever cleared and refilled, never
     * replaced.
     */
    private val courses = mutableListOf<ScheduleCourse>()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(LayoutIds.view_class_schedule_all_classes_sheet_dialog)
    }

    fun setupRecycler() {
        findViewById<ImageView>(ViewIds2.ivArrowDown).showImageResource(DrawableIds.ic_arrow_down)

        findViewById<RecyclerView>(ViewIds2.rvClasses).apply {

            // Vertical, list RecyclerView
            layoutManager = LinearLayoutManager(context)

            // Divider between items
            addItemDecoration(
                CourseItemDecoration(
                    ContextCompat.getDrawable(context, DrawableIds.divider_list_item)!!,
                    0
                )
            )

            // Actual populating of View
            adapter =
                ClassScheduleAdapter(
                    context,
                    courses
                )
        }
    }

    fun setCourses(allCourses: List<ScheduleCourse>) {
        courses.clear()
        this.courses.addAll(allCourses)
        // The adapter is null until `setupRecycler` has run, so the refresh is skipped in that
        // case; the list is still filled.
        findViewById<RecyclerView>(ViewIds2.rvClasses).adapter?.notifyDataSetChanged()
    }
}
