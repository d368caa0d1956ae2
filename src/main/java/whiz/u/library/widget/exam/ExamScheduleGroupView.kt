/*
 * Lists scheduled exams grouped by month. Entries are kept only when isScheduled() is true, then
 * grouped by their toExamMonthYearDate key. toSortedMap orders the months by that key. The
 * container is cleared and gets one ExamMonthGroupView per month, labelled with toExamMonthYear.
 * The input list is not sorted or changed, so within a month the entries keep their input order,
 * because groupBy preserves it.
 */
package whiz.u.library.widget.exam

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.AppIds
import unnamed.AppLayouts
import unnamed.ExamMonthGroupView
import unnamed.ExaminationDetail as ExamTime
import unnamed.LayoutUtils
import unnamed.isScheduled
import unnamed.toExamMonthYear
import unnamed.toExamMonthYearDate

class ExamScheduleGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    init {
        LayoutUtils.inflateLayout(this, AppLayouts.view_exam_schedule_group)
    }

    fun showExaminationsByMonth(examinationDetails: List<ExamTime>) {
        val eligibleForScheduledFilter = examinationDetails
            .asSequence()
            .filter { detail: ExamTime ->
                ScheduleFilter.isSchedule(detail)
            }

        val groupedDetails = eligibleForScheduledFilter
            .groupBy { detail: ExamTime ->
                detail.date!!.toExamMonthYearDate()
            }
            .toSortedMap()

        findViewById<LinearLayout>(AppIds.llExamSchedules).apply {
            // Old month groups are removed first, so each call shows only the current input.
            removeAllViews()

            groupedDetails.forEach { (examMonthYear, details) ->
                addView(ExamMonthGroupView(context).apply {
                    bind(examMonthYear.toExamMonthYear(), details)
                })
            }
        }
    }

    private object ScheduleFilter {
        fun isSchedule(examTime: ExamTime): Boolean = examTime.isScheduled()
    }
}
