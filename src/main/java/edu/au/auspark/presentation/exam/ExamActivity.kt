/*
 * Shows a student's examination calendar behind the pin lock, built from intent extras and a view
 * model created with the profile's student id. onCreate binds the exam view with the extras and
 * with callbacks that ask the view model to load examinations or enrollments, then registers
 * observers. The view model's schedules, error, subtitle and refreshing values flow back into the
 * same view, looked up by id each time. The exam period shown is picked in setupView from the
 * schedule, schedule name and period-type extra, and picked again whenever new schedules arrive.
 */
package edu.au.auspark.presentation.exam

import android.os.Bundle
import androidx.lifecycle.Observer
import edu.au.auspark.R
import unnamed.ExamPeriod
import unnamed.ExamPeriodUtils
import unnamed.ExaminationViewModel
import unnamed.PinLockActivity
import unnamed.Schedule
import unnamed.getLegacyAppSetting
import unnamed.getViewModel
import unnamed.handleApiError
import org.koin.core.parameter.parametersOf
import whiz.u.library.widget.exam.ExamActivityView
import java.util.Locale

/**
 * Every argument is read from the launching intent lazily, on first use, not when the activity is
 * constructed.
 */
class ExamActivity : PinLockActivity() {

    // region Private fields

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel(ExaminationViewModel::class) { parametersOf(profile?.studentId.orEmpty()) } }
    private val semesterLazy = lazy { intent.getStringExtra(EXTRA_SEMESTER).orEmpty() }
    /**
     * A missing term or academic year reads as 0.
     */
    private val termLazy = lazy { intent.getIntExtra(EXTRA_TERM, 0) }
    private val academicYearLazy = lazy { intent.getIntExtra(EXTRA_ACADEMIC_YEAR, 0) }
    /**
     * May be null, and then the schedule-based period selection in setupView is skipped.
     */
    private val scheduleLazy = lazy { intent.getParcelableExtra<Schedule?>(EXTRA_SCHEDULE) }
    private val planNameLazy = lazy { intent.getStringExtra(EXTRA_PLAN_NAME).orEmpty() }
    /**
     * Empty means the period is resolved from the schedule's courses; any non-empty name forces
     * midterm.
     */
    private val scheduleNameLazy = lazy { intent.getStringExtra(EXTRA_SCHEDULE_NAME).orEmpty() }
    /**
     * This is never null. A missing extra falls back to an empty string, so the
     * selection at the end of setupView runs only when the extra is given and non-empty.
     */
    private val examPeriodTypeLazy = lazy { intent.getStringExtra(EXTRA_EXAM_PERIOD_TYPE).orEmpty() }

    // endregion

    // region Intent arguments

    private val viewModel by viewModelLazy

    private val semester by semesterLazy

    private val term by termLazy

    private val academicYear by academicYearLazy

    private val schedule by scheduleLazy

    private val planName by planNameLazy

    private val scheduleName by scheduleNameLazy

    private val examPeriodType by examPeriodTypeLazy

    // endregion

    // region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view is bound with extras and callbacks before any observer is registered.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exam_calendar)

        setupView()
        observeRefreshState()
        observeSchedules()
        observeMessages()
    }

    // endregion

    // region Private methods

    private fun setupView() {
        // A missing setting gives an empty remark.
        val examinationRemark = getLegacyAppSetting()?.examinationRemark.orEmpty()
        // These callbacks pass the view's refresh flag through to the view model.
        findViewById<ExamActivityView>(R.id.activity_calendar_view).bindExamPage(
            isGuardianMode = false,
            academicYear = academicYear,
            schedule = schedule,
            term = term,
            semester = semester,
            planName = planName,
            scheduleName = scheduleName,
            examRemark = examinationRemark,
            listCurrentExamination = { isRefresh -> viewModel.loadExaminations(isRefresh) },
            getSchedule = { semester, isRefresh -> viewModel.loadEnrollments(semester, isRefresh) }
        )
        // Unlike bindExamPage, both loads here ask for cached data first (isNetworkPreferred =
        // false) and ignore any refresh flag.
        findViewById<ExamActivityView>(R.id.activity_calendar_view).refreshSchedule(
            schedule = schedule,
            semester = semester,
            planName = planName,
            scheduleName = scheduleName,
            listCurrentExamination = { viewModel.loadExaminations(isNetworkPreferred = false) },
            getSchedule = { semester, _ -> viewModel.loadEnrollments(semester, isNetworkPreferred = false) }
        )
        // Needs both a schedule and a profile; for example, a schedule with scheduleName ""
        // resolves the period from its courses and the profile's current term.
        schedule?.let { schedule ->
            profile?.let {
                if (scheduleName.isEmpty()) {
                    val examPeriod = ExamPeriodUtils.resolvePeriod(schedule.courses, it.currentTerm)
                    findViewById<ExamActivityView>(R.id.activity_calendar_view).selectExaminationPeriod(examPeriod)
                } else {
                    findViewById<ExamActivityView>(R.id.activity_calendar_view).selectExaminationPeriod(ExamPeriod.MIDTERM)
                }
            }
        }
        // Runs last, so a non-empty extra overrides the choice above: a value whose lowercase form
        // equals MIDTERM's period selects midterm, and every other value selects final.
        examPeriodType.takeIf { it.isNotEmpty() }?.let {
            if (it.lowercase(Locale.getDefault()) == ExamPeriod.MIDTERM.period) {
                findViewById<ExamActivityView>(R.id.activity_calendar_view).selectExaminationPeriod(ExamPeriod.MIDTERM)
            } else {
                findViewById<ExamActivityView>(R.id.activity_calendar_view).selectExaminationPeriod(ExamPeriod.FINAL)
            }

        }
    }

    private fun observeSchedules() {
        // Null emissions are skipped, and each non-null list replaces the choice made in
        // setupView, including one from the period-type extra.
        viewModel.schedules.observe(this, Observer {
            if (it != null) {
                profile?.let { profile ->
                    val examPeriod = ExamPeriodUtils.resolvePeriod(schedules = it, term = profile.currentTerm)
                    findViewById<ExamActivityView>(R.id.activity_calendar_view).let { view ->
                        view.setupExaminationTabs(it)
                        view.selectExaminationPeriod(examPeriod)
                    }
                }
            }
        })
    }

    private fun observeMessages() {
        // Only non-null errors reach handleApiError.
        viewModel.error.observe(this, Observer { if (it != null) handleApiError(it) })
    }

    private fun observeRefreshState() {
        // Subtitle and refreshing values are forwarded to the view unchanged.
        viewModel.state.subTitle.observe(this, Observer { findViewById<ExamActivityView>(R.id.activity_calendar_view).setSubTitle(it) })
        viewModel.state.isRefreshing.observe(this, Observer { findViewById<ExamActivityView>(R.id.activity_calendar_view).setRefreshing(it) })
    }

    // endregion

    companion object {

        // region Name of shared values

        private const val EXTRA_SEMESTER = "semester"
        /**
         * These are the extra names read by the lazy fields, so a caller must use the same
         * strings.
         */
        private const val EXTRA_TERM = "term"
        private const val EXTRA_ACADEMIC_YEAR = "academicYear"
        private const val EXTRA_SCHEDULE = "schedule"
        private const val EXTRA_PLAN_NAME = "planName"
        private const val EXTRA_SCHEDULE_NAME = "scheduleName"
        private const val EXTRA_EXAM_PERIOD_TYPE = "examPeriodType"

        // endregion

    }

}
