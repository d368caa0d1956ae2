/*
 * Rows are created in code as PlannedCourseView, full width and as tall as their content. Each row
 * is bound to its item's course together with the click and delete callbacks, which are passed
 * through unchanged.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the planner: one [PlannedCourseView] for each course of the plan. The list is the
 * planner view's own, which it changes and then notifies.
 */
class PlannerAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val onCourseClicked: (PlannedCourse) -> Unit,
    private val onDeleteClicked: (PlannedCourse) -> Unit
) : RecyclerView.Adapter<PlannerAdapter.ViewHolder>() {

    enum class ViewType(val type: Int) {
        COURSE(0)
    }

    /** One row: a planned course. */
    class Item(val plannedCourse: PlannedCourse? = null) {
        /**
         * Every item reports COURSE whatever it holds, so getItemViewType always returns 0 and
         * onCreateViewHolder never needs to look at viewType.
         */
        val viewType: ViewType get() = ViewType.COURSE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = items[position].viewType.type

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = PlannedCourseView(context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An item without a course, or a position past the end, leaves the row unbound.
        val plannedCourse = items.getOrNull(position)?.plannedCourse ?: return
        (holder.itemView as? PlannedCourseView)?.bind(plannedCourse, onCourseClicked, onDeleteClicked)
    }
}
