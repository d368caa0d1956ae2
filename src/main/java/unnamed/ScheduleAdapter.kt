/*
 * A RecyclerView adapter that shows a fixed list of schedules, one PlanScheduleItemView each, and
 * does not track list changes. Each view is sized to full width and content height when it is
 * created. On binding it gets its bottom margin and a numbered title, and the five click callbacks
 * pass unchanged to the view's bind call. The view also gets the more-button flag, the
 * exam-conflict state and the register button label.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.widget.planner.schedule.PlanScheduleItemView

class ScheduleAdapter(
    private val context: Context,
    private val schedules: List<Schedule>,
    private val onScheduleClicked: ((Int, Schedule, String) -> Unit),
    private val onExamClicked: ((String, Schedule) -> Unit),
    private val onFavoriteClicked: ((Int, Schedule, Boolean) -> Unit),
    private val onModifyClicked: ((Schedule) -> Unit),
    private val onRegisterClicked: ((Schedule) -> Unit),
    private val showMoreButton: Boolean,
) : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val view = PlanScheduleItemView(context)
        view.layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        return ScheduleViewHolder(
            view,
        )
    }

    override fun getItemCount() = schedules.size
    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        // A position outside the list gives null, so only the margins below are set and the view
        // keeps what it showed before.
        val schedule = schedules.getOrNull(position)
        (holder.itemView as? PlanScheduleItemView)?.apply {
            // Only the last row gets a 12 dp bottom margin. Every other row resets its margins to
            // zero, because recycled views may still carry that margin.
            if (position == schedules.size - 1) {
                val params = layoutParams as RecyclerView.LayoutParams
                params.setMargins(
                    0,
                    0,
                    0,
                    dpToPx(12, context),
                )
                layoutParams = params
            } else {
                val params = layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, 0, 0, 0)
                layoutParams = params
            }
            schedule?.let {
                // The title takes a one-based number, so position 0 is formatted with 1.
                val scheduleTitle =
                    context.resources.getString(
                        StringIds.schedule_title,
                        position + 1,
                    )
                bind(
                    position,
                    scheduleTitle,
                    it,
                    onScheduleClicked,
                    onExamClicked,
                    onFavoriteClicked,
                    onModifyClicked,
                    onRegisterClicked,
                )
                setIsMoreButtonShown(
                    showMoreButton,
                )
                setIsExamConflictShown(
                    it.hasExamConflict(),
                )
                // The button label is read from resources on every bind rather than stored in the
                // adapter.
                setScheduleButtonTitle(
                    resources.getString(
                        StringIds.planned_schedule_register,
                    ),
                )
            }
        }
    }
    class ScheduleViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
