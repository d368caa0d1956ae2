/*
 * Lets the user build a course plan for one semester: the semester, term, year and optional
 * section ids come from the launching intent, and the view model loads a plan that is pushed into
 * the planner view. The view's callbacks start course or section search for a result, and
 * onActivityResult sends a chosen course to the view model or chosen sections back to the view.
 * Submitting validates the plan and then opens the schedule list with the serialized selection.
 * onCreate wires the view callbacks and all observers before it starts loading.
 */
package edu.au.auspark.presentation.planner

import android.content.Intent
import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.presentation.class_search.course.ClassSearchCourseActivity
import edu.au.auspark.presentation.class_search.section.ClassSearchSectionActivity
import edu.au.auspark.presentation.planner.schedule.list.ScheduleListActivity
import edu.au.auspark.widget.ProfileHeaderView
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.CourseSection
import unnamed.PinLockActivity
import unnamed.PlannedCourse
import unnamed.PlannerViewModel
import unnamed.SettingsSerializer
import unnamed.handleApiError
import unnamed.showApiError
import whiz.u.library.widget.planner.PlannerActivityView

class PlannerActivity : PinLockActivity() {

    /**
     * The view model is created lazily with the student id as its parameter, falling back to an
     * empty string when profile or its studentId is null.
     */
    private val plannerViewModel by viewModel<PlannerViewModel> { parametersOf(profile?.studentId ?: "") }
    /**
     * Missing extras default to 0, so a launch without them runs with semester, term and year all
     * 0.
     */
    private val semesterId by lazy { intent.getLongExtra("semesterId", 0) }
    private val term by lazy { intent.getIntExtra("term", 0) }
    private val academicYear by lazy { intent.getIntExtra("academicYear", 0) }
    /**
     * A missing array becomes empty, which makes onCreate call loadPlan instead of
     * loadPlanForSections.
     */
    private val sectionIds by lazy { intent.getLongArrayExtra("sectionIds") ?: longArrayOf() }

    /**
     * The two request codes let onActivityResult tell which search screen returned.
     */
    private val courseSearchRequestCode = 998
    private val sectionSearchRequestCode = 999

    private fun setupPlanner() {
        // Tapping the header image asks before leaving, the same as the back button.
        findViewById<ProfileHeaderView>(R.id.activity_planner_header).setImageClickedCallback {
            showDiscardDialog()
        }

        // The three lambdas handle opening a course's section search, adding a course, and
        // submitting the plan.
        findViewById<PlannerActivityView>(R.id.activity_planner).setUp(
            term,
            academicYear,
            { course -> openSectionSearch(course) },
            { courseIds, advisingIds, advisingStatuses, currentCredit, maxCredit ->
                startActivityForResult(
                    Intent(this, ClassSearchCourseActivity::class.java).apply {
                        putExtra("semesterId", semesterId)
                        putExtra("term", term)
                        putExtra("academicYear", academicYear)
                        putExtra("isCourseSelection", true)
                        // The extras carry the planner's current selection and credit totals; the
                        // result is read back under courseSearchRequestCode.
                        putExtra("selectedCourseIds", courseIds)
                        putExtra("advisingCourseIds", advisingIds)
                        putExtra("advisingCourseStatuses", advisingStatuses)
                        putExtra("currentSelectedCourseCredit", currentCredit)
                        putExtra("maxCredit", maxCredit)
                    },
                    courseSearchRequestCode
                )
            },
            { plan ->
                val courseSections = plan.selectedCourses
                    .map { CourseSection(it.course.id, it.sectionIds) }
                // Credits are the sum of each selected course's creditSum, so courses with 3 and 4
                // give 7, which passes when creditMin is 6 and creditMax is 9, while 10 would
                // fail.
                val credit = plan.selectedCourses
                    .map { it.course.creditSum }
                    .sum()
                // Credit sum must lie within the plan's credit limits
                val isCreditValid = !(credit < plan.creditMin) && !(credit > plan.creditMax)
                val hasEmptySection = plan.selectedCourses.map { it.sectionIds }.any { it.isEmpty() }
                val hasCourse = plan.selectedCourses.isNotEmpty()
                // The checks run in order and only the first failure is shown, so an empty plan
                // always shows the no-course alert even if its 0 credits are also below the
                // minimum.
                when {
                    !hasCourse -> {
                        alert(getString(R.string.planner_alert_no_course)) {
                            positiveButton(android.R.string.ok) { }
                        }.show()
                    }
                    hasEmptySection -> {
                        alert(getString(R.string.planner_alert_no_section_temp)) {
                            positiveButton(android.R.string.ok) { }
                        }.show()
                    }
                    !isCreditValid -> {
                        alert(getString(R.string.planner_alert_credit_limit_invalid)) {
                            positiveButton(android.R.string.ok) { }
                        }.show()
                    }
                    else -> startActivity<ScheduleListActivity>(
                        "semesterId" to semesterId,
                        "term" to term,
                        "academicYear" to academicYear,
                        "selectedCourseSections" to SettingsSerializer.serialize(courseSections)
                    )
                }
            }
        )
    }

    private fun openSectionSearch(course: PlannedCourse) {
        startActivityForResult(
            Intent(this@PlannerActivity, ClassSearchSectionActivity::class.java).apply {
                val courseDetail = course.course
                putExtra("semesterId", semesterId)
                putExtra("courseId", courseDetail.id)
                putExtra("courseCode", courseDetail.code)
                putExtra("courseName", courseDetail.localizedName)
                putExtra("credit", courseDetail.credit)
                putExtra("creditSum", courseDetail.creditSum)
                putExtra("isSectionSelection", true)
                // The section list is converted to a LongArray, and the search screen returns its
                // choice under sectionSearchRequestCode.
                putExtra("selectedSectionIds", course.sectionIds.toLongArray())
            },
            sectionSearchRequestCode
        )
    }

    private fun observePlanUpdates() {
        // Null plans are ignored, so the view keeps its previous content.
        plannerViewModel.planComponent.observe(this@PlannerActivity) { plan ->
            if (plan != null) {
                findViewById<PlannerActivityView>(R.id.activity_planner).bindPlanComponent(plan)
            }
        }

        // Each non-null course emitted is appended to the view rather than replacing the list.
        plannerViewModel.plannedCourse.observe(this@PlannerActivity) { course ->
            if (course != null) {
                findViewById<PlannerActivityView>(R.id.activity_planner).addPlannedCourse(course)
            }
        }
    }

    private fun observeStatus() {
        plannerViewModel.errors.observe(this@PlannerActivity) { error ->
            findViewById<PlannerActivityView>(R.id.activity_planner).setLoading(false)
            if (error != null) {
                handleApiError(error) { finish() }
            }
        }

        // These errors are only shown and do not close the screen.
        plannerViewModel.dialogErrors.observe(this@PlannerActivity) { error ->
            if (error != null) {
                showApiError(error)
            }
        }
    }

    private fun observeDialogLoading() {
        // Both loading sources drive one dialog, so whichever emitted most recently decides
        // whether it is shown.
        listOf(
            plannerViewModel.loadingStates.primary,
            plannerViewModel.loadingStates.secondary
        ).forEach { liveData ->
            liveData.observe(this@PlannerActivity) { isLoading ->
                if (isLoading == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == courseSearchRequestCode) {
                // If the extra is absent, 0 is passed to addCourse; nothing happens only when data
                // itself is null.
                data?.getLongExtra("courseId", 0)?.let { selectedCourseId ->
                    plannerViewModel.addCourse(semesterId, selectedCourseId)
                }
            } else if (requestCode == sectionSearchRequestCode) {
                // A missing extra or null data gives course id -1 and an empty section array,
                // which are still passed to updateSections.
                data?.getLongExtra("courseId", -1).let { courseId ->
                    val sectionIds = data?.getLongArrayExtra("sectionIds") ?: longArrayOf()
                    findViewById<PlannerActivityView>(R.id.activity_planner).updateSections(courseId ?: -1, sectionIds)
                }
            }
        }
    }

    override fun onBackPressed() {
        showDiscardDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_planner)

        setupPlanner()
        observeDialogLoading()
        observePlanUpdates()
        observeStatus()
        // Section ids from the intent make the plan start from those sections; otherwise the
        // semester's plan is loaded.
        if (sectionIds.isEmpty()) {
            plannerViewModel.loadPlan(semesterId)
        } else {
            plannerViewModel.loadPlanForSections(semesterId, sectionIds.toList())
        }
    }

    private fun showDiscardDialog() {
        alert(resources.getString(R.string.planner_alert_discard_plan)) {
            positiveButton(android.R.string.ok) {
                // Confirming returns RESULT_OK to the caller; Cancel keeps the user on the
                // planner.
                setResult(RESULT_OK)
                finish()
            }

            negativeButton(android.R.string.cancel) { }
        }
            .show()
    }
}
