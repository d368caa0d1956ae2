/*
 * Shows one schedule in detail: a header item view that passes its click callbacks on to the
 * caller, followed by a vertical list of rows. bindSchedule clears the row container and rebuilds
 * it. Timed entries are added first as CourseView rows, and all other entries follow as
 * ExaminationView rows, with each group sorted by examDate. setIsFavorite later changes only the
 * header's favourite state.
 */
package whiz.u.library.widget.planner.schedule.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.CourseView
import unnamed.ExaminationView
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.Schedule
import unnamed.StringRes
import unnamed.dpToPx
import unnamed.inflateLayout
import whiz.u.library.widget.planner.schedule.PlanScheduleItemView

class PlanScheduleDetailActivityView(
        context: Context, attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutRes.plan_schedule_detail_activity_view)
    }

    /**
     * Each callback is wrapped in a lambda that passes its arguments through unchanged, so the
     * header's events reach the caller as they are.
     */
    fun bindSchedule(name: String, planName: String, schedule: Schedule, onScheduleClicked: (Int, Schedule, String) -> Unit, onExamClicked: (String, Schedule) -> Unit, onFavoriteClicked: (Int, Schedule, Boolean) -> Unit, onModifyClicked: (Schedule) -> Unit, onScheduleButtonClicked: (Schedule) -> Unit) {
        findViewById<PlanScheduleItemView>(IdRes.plan_schedule_item_view).bind(
                name = name,
                schedule = schedule,
                onScheduleClicked = { index: Int, clickedSchedule: Schedule, clickedName: String ->
                    onScheduleClicked(index, clickedSchedule, clickedName)
                },
                onExamClicked = { clickedName: String, clickedSchedule: Schedule ->
                    onExamClicked(clickedName, clickedSchedule)
                },
                onFavoriteClicked = { index: Int, clickedSchedule: Schedule, isFavorite: Boolean ->
                    onFavoriteClicked(index, clickedSchedule, isFavorite)
                },
                onModifyClicked = { clickedSchedule: Schedule ->
                    onModifyClicked(clickedSchedule)
                },
                onScheduleButtonClicked = { clickedSchedule: Schedule ->
                    onScheduleButtonClicked(clickedSchedule)
                }
        )

        val title = resources.getString(StringRes.schedule_register)
        findViewById<PlanScheduleItemView>(IdRes.plan_schedule_item_view).setScheduleButtonTitle(title)
        // The header's exam conflict indicator follows schedule.hasExamConflict each time the
        // schedule is bound.
        findViewById<PlanScheduleItemView>(IdRes.plan_schedule_item_view).setIsExamConflictShown(schedule.hasExamConflict)

        // Only the hide case is handled; with a non-blank plan name no call is made, so the more
        // button keeps whatever visibility it already had.
        if (planName.isBlank()) {
            findViewById<PlanScheduleItemView>(IdRes.plan_schedule_item_view).setIsMoreButtonShown(false)
        }

        // Without this clear, binding the view again would append a second copy of every row.
        findViewById<LinearLayout>(IdRes.schedule_detail_container).removeAllViews()

        // Entries with at least one course that has a real start and end time
        schedule.courses
                .filter {
                    // An entry is timed only if at least one course has both times different from
                    // "00:00:00". For example, start "09:00:00" with end "00:00:00" does not
                    // count.
                    it.courses.isNotEmpty() && it.courses.any {
                        it.startTime != "00:00:00" && it.endTime != "00:00:00"
                    }
                }
                .sortedBy {it.examDate}
                .forEach {
                    findViewById<LinearLayout>(IdRes.schedule_detail_container).addView(
                            CourseView(context).apply {
                                bindCourse(it)
                                // The 16dp bottom padding spaces each row from the next.
                                setPadding(0, 0, 0, dpToPx(16, context))
                            }
                    )
                }

        // Remaining entries, without any timed course
        schedule.courses
                .filter {
                    // This is the exact negation of the first filter, so each entry becomes
                    // exactly one row; entries with no courses land here.
                    it.courses.isEmpty() || !it.courses.any {
                        it.startTime != "00:00:00" && it.endTime != "00:00:00"
                    }
                }
                .sortedBy {it.examDate}
                .forEach {
                    findViewById<LinearLayout>(IdRes.schedule_detail_container).addView(
                            ExaminationView(context).apply {
                                bindExamination(it)
                                setPadding(0, 0, 0, dpToPx(16, context))
                            }
                    )
                }
    }

    /**
     * Changes only the header's display; onFavoriteClicked is not called.
     */
    fun setIsFavorite(isFavorite: Boolean) {
        findViewById<PlanScheduleItemView>(IdRes.plan_schedule_item_view).setIsFavorite(isFavorite)
    }
}
