/*
 * Picks examinations out of a semester's courses and decides which tab the exam screen opens on.
 * resolvePeriod converts today and every scheduled midterm date with toExamDayDate before
 * comparing them.
 */
package unnamed

import java.util.Date

// The examinations of a semester's courses, and their dates as the exam screen groups them.

/** Every course's midterm examination; courses without one are left out. */
fun List<ExaminationInfo>.midtermExams(): List<ExaminationDetail> = mapNotNull { it.examPeriod?.startDetail }

/** Every course's final examination; courses without one are left out. */
fun List<ExaminationInfo>.finalExams(): List<ExaminationDetail> = mapNotNull { it.examPeriod?.endDetail }

/** An examination is scheduled once it has a date. */
fun ExaminationDetail.isScheduled(): Boolean = date != null

fun Date.toExamDayDate(): Date = DateFormatsKt.toExamDayDate(this)

fun Date.toExamDetailHeaderDateFormat(): String = DateFormatsKt.toExamDetailHeaderDateFormat(this)

fun Date.toExamMonthYear(): String = DateFormatsKt.toExamMonthYear(this)

fun Date.toExamMonthYearDate(): Date = DateFormatsKt.toExamMonthYearDate(this)

/** Which examination tab a semester's exam screen opens on. */
object ExamPeriodUtils {

    /**
     * FINAL once every scheduled midterm of [schedules] lies before today, or when there is none;
     * MIDTERM otherwise. Summer terms ([term] 3) hold final examinations only.
     */
    fun resolvePeriod(schedules: List<ExaminationInfo>, term: Int): ExamPeriod {
        // Decided before any date is read, so term 3 is FINAL even when midterms are listed.
        if (term == 3) return ExamPeriod.FINAL
        val today = Date().toExamDayDate()
        // Unscheduled midterms have no date and drop out here.
        val midterms = schedules.midtermExams().mapNotNull { it.date }
        // A midterm whose converted date equals today's is not before it, so it still counts and
        // gives MIDTERM.
        return if (midterms.isNotEmpty() && midterms.any { !it.toExamDayDate().before(today) }) {
            ExamPeriod.MIDTERM
        } else {
            ExamPeriod.FINAL
        }
    }
}
