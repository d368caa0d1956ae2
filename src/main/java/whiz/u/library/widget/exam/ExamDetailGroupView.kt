/*
 * Lists exams grouped by day. The caller's list is sorted in place by date, and undated entries
 * are dropped. The rest are grouped by their toExamDayDate key in a sorted map. The container is
 * then rebuilt with one ExamDayGroupView per day in ascending key order, each headed by the
 * formatted day.
 */
package whiz.u.library.widget.exam

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.AppIds
import unnamed.AppLayouts
import unnamed.ExamDayGroupView
import unnamed.ExaminationDetail as ExamTime
import unnamed.LayoutUtils
import unnamed.toExamDayDate
import unnamed.toExamDetailHeaderDateFormat

class ExamDetailGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    init {
        LayoutUtils.inflateLayout(this, AppLayouts.view_exam_detail_group)
    }

    fun showDetailsByDay(details: MutableList<ExamTime>) {
        // Sorts the given list in place by date.
        details.sortWith(DateComparator<ExamTime>())
        val groupedDetails = details
            .asSequence()
            .filterNot(UndatedFilter::isUndated)
            .groupBy { detail ->
                detail.date!!.toExamDayDate()
            }
            .toSortedMap()

        findViewById<LinearLayout>(AppIds.llExamDetails).apply {
            // Existing rows are cleared so that repeated calls replace the content instead of
            // appending to it.
            removeAllViews()

            groupedDetails.forEach { (examDate, details) ->
                addView(ExamDayGroupView(context).apply {
                    bind(examDate.toExamDetailHeaderDateFormat(), details)
                })
            }
        }
    }

    /**
     * Used as a method reference in filterNot, so entries with a null date are the ones removed.
     */
    private object UndatedFilter {
        fun isUndated(examTime: ExamTime): Boolean = examTime.date == null
    }

    private class DateComparator<T : ExamTime> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = compareValues(o1.date, o2.date)
    }
}
