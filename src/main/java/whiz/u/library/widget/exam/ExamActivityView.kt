/*
 * Drives the exam screen: title, remark, pull-to-refresh, an optional student header, and a
 * midterm/final tab switch over a calendar of exams. bindExamPage captures its arguments in the
 * refresh listener, which calls refreshSchedule. When there is no schedule, refreshSchedule hands
 * loading back to the caller through the listCurrentExamination or getSchedule callbacks. When a
 * schedule is present, it fills the tabs from schedule.courses. setupExaminationTabs must run
 * before selectExaminationPeriod so that the tabs and their callback exist. Each tab shows its
 * exams in ExamScheduleGroupView, or a "no exam" remark when its list is empty.
 */
package whiz.u.library.widget.exam

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.ApiResponse3
import unnamed.AppConfig
import unnamed.AppIds
import unnamed.AppLayouts
import unnamed.AppStrings
import unnamed.ExamPeriod
import unnamed.ExaminationInfo
import unnamed.ExaminationDetail as ExamTime
import unnamed.FontTheme
import unnamed.NumberFormatUtils
import unnamed.LayoutUtils
import unnamed.StudentProfile
import unnamed.Schedule
import unnamed.TextColorProvider
import unnamed.finalExams
import unnamed.midtermExams
import whiz.u.library.widget.advisee.StudentProfileHeaderView
import whiz.u.library.widget.general.SegmentTabPrimaryColorView as SegmentTabView
import whiz.u.library.widget.general.USparkTextView

class ExamActivityView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    var currentTerm: Int = 0

    init {
        LayoutUtils.inflateLayout(this, AppLayouts.view_exam_activity)
    }

    fun selectExaminationPeriod(examinationPeriod: ExamPeriod) {
        // MIDTERM selects tab 0, and every other period selects tab 1, the final-exam tab.
        if (examinationPeriod == ExamPeriod.MIDTERM) {
            findViewById<SegmentTabView>(AppIds.stvExamPeriod).selectTab(0)
        } else {
            findViewById<SegmentTabView>(AppIds.stvExamPeriod).selectTab(1)
        }
    }

    fun bindExamPage(
        isGuardianMode: Boolean,
        student: StudentProfile? = null,
        academicYear: Int,
        schedule: Schedule?,
        term: Int,
        semester: String,
        planName: String,
        scheduleName: String,
        examRemark: String,
        listCurrentExamination: (Boolean) -> Unit,
        getSchedule: (String, Boolean) -> Unit,
    ) {

        // An academicYear of 0 or less shows the no-exam title. Otherwise the term and the year,
        // converted by NumberFormatUtils.toBuddhistYear, are formatted into the title string.
        findViewById<USparkTextView>(AppIds.tvTitle).text =
            if (academicYear > 0)
                resources.getString(
                    AppStrings.label_exam_for_year,
                    term,
                    NumberFormatUtils.toBuddhistYear(academicYear)
                )
            else resources.getString(AppStrings.no_exam)

        // This only hides the remark; nothing in this method sets it back to visible.
        if (examRemark.isEmpty()) {
            findViewById<USparkTextView>(AppIds.tvExamRemark).visibility = View.GONE
        }
        findViewById<USparkTextView>(AppIds.tvExamRemark).apply {
            text = examRemark
            setLinkTextColor(Color.BLUE)
            setTextColor(TextColorProvider().getColor())
        }

        // Under the AU_SPARK theme the remark is hidden whatever its text.
        if (AppConfig.instance.theme == FontTheme.AU_SPARK) {
            findViewById<USparkTextView>(AppIds.tvExamRemark).visibility = View.GONE
        }

        // The listener closes over this call's schedule, names and callbacks, so later pulls reuse
        // them until bindExamPage is called again.
        findViewById<SwipeRefreshLayout>(AppIds.srlExam).setOnRefreshListener {
            refreshSchedule(
                schedule,
                semester,
                planName,
                scheduleName,
                listCurrentExamination,
                getSchedule
            )
        }

        // The header is shown only in guardian mode with a non-null student, and this method never
        // hides it.
        if (isGuardianMode && student != null) {
            findViewById<StudentProfileHeaderView>(AppIds.vStudentProfileHeader).apply {
                visibility = View.VISIBLE
                bindStudent(student)
            }
        }
    }

    fun setRefreshing(isLoading: Boolean?) {
        // A null value counts as not loading.
        findViewById<SwipeRefreshLayout>(AppIds.srlExam).isRefreshing = (isLoading == true)
    }

    fun setSubTitle(dataWrapper: ApiResponse3<*>?) {
        LayoutUtils.showViewState(findViewById<USparkTextView>(AppIds.tvSubTitle), dataWrapper)
    }

    fun setupExaminationTabs(examinations: List<ExaminationInfo>) {
        val tabs = listOf(
            resources.getString(AppStrings.midterm_exam),
            resources.getString(AppStrings.final_exam)
        )
        // These lists are split once here, and the tab callback below closes over them, so they do
        // not change until this method runs again.
        val midterms = examinations.midtermExams()
        val finalExams = examinations.finalExams()

        findViewById<SegmentTabView>(AppIds.stvExamPeriod).setTabs(tabs.toTypedArray()) { position ->
            when (position) {
                // With midterms, show the calendar and hide the remark; without them, hide the
                // calendar and show the no-midterm text.
                0 -> if (midterms.isNotEmpty()) {
                    showExaminationDetails(midterms)
                    findViewById<ExamScheduleGroupView>(AppIds.egvCalendar).apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<USparkTextView>(AppIds.tvRemark).apply {
                        visibility = View.GONE
                    }
                } else {
                    findViewById<ExamScheduleGroupView>(AppIds.egvCalendar).apply {
                        visibility = View.GONE
                    }
                    findViewById<USparkTextView>(AppIds.tvRemark).apply {
                        visibility = View.VISIBLE
                        text = resources.getString(AppStrings.no_midterm_exam)
                    }
                }
                // With two tabs, lastIndex is 1, so this branch handles the final-exam tab the
                // same way the midterm branch does.
                tabs.lastIndex -> if (finalExams.isNotEmpty()) {
                    showExaminationDetails(finalExams)
                    findViewById<ExamScheduleGroupView>(AppIds.egvCalendar).apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<USparkTextView>(AppIds.tvRemark).apply {
                        visibility = View.GONE
                    }
                } else {
                    findViewById<ExamScheduleGroupView>(AppIds.egvCalendar).apply {
                        visibility = View.GONE
                    }
                    findViewById<USparkTextView>(AppIds.tvRemark).apply {
                        visibility = View.VISIBLE
                        text = resources.getString(AppStrings.no_final_exam)
                    }
                }
                else -> showExaminationDetails(finalExams)
            }
        }
    }

    fun refreshSchedule(
        schedule: Schedule?,
        semester: String,
        planName: String,
        scheduleName: String,
        listCurrentExamination: (Boolean) -> Unit,
        getSchedule: (String, Boolean) -> Unit,
    ) {
        // Without a schedule, the caller must fetch one: a blank semester asks for the current
        // examinations, otherwise that semester's schedule is requested, both with the flag true.
        if (schedule == null) {
            if (semester.isBlank()) {
                listCurrentExamination(true)
            } else {
                getSchedule(semester, true)
            }
        } else {
            setupExaminationTabs(schedule.courses)
            // Once a schedule is displayed, pull-to-refresh is turned off.
            findViewById<SwipeRefreshLayout>(AppIds.srlExam).isEnabled = false

            if (!planName.isBlank()) {
                // For example, planName "A" and scheduleName "B" give the subtitle "A • B".
                findViewById<USparkTextView>(AppIds.tvSubTitle).text = planName + " • " + scheduleName
            } else {
                findViewById<USparkTextView>(AppIds.tvSubTitle).text = scheduleName
            }
        }
    }

    private fun showExaminationDetails(examinationDetails: List<ExamTime>) {
        findViewById<ExamScheduleGroupView>(AppIds.egvCalendar).showExaminationsByMonth(examinationDetails)
    }

}
