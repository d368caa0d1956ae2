/*
 * Shows the result of a student's registration for the term and academic year passed in the
 * launching intent. onCreate registers every observer before asking the view model to submit the
 * registration, and the same submission runs again from the view's callback and after a successful
 * return from payment. The registration observer keeps the latest EnrollmentSemester in a field
 * and binds it with callbacks that open the exam, planner or payment screens. The error and state
 * observers update the header, the refreshing flag and the subtitle of the same view.
 */
package edu.au.auspark.presentation.registration_result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import edu.au.auspark.R
import edu.au.auspark.presentation.exam.ExamActivity
import edu.au.auspark.presentation.payment.PaymentActivity
import edu.au.auspark.presentation.planner.PlannerActivity
import unnamed.AvailabilityStatus
import unnamed.EnrollmentSemester
import unnamed.PinLockActivity
import unnamed.RegistrationViewModel
import unnamed.ResourceIds
import unnamed.StudentSessionKt
import unnamed.getViewModel
import unnamed.launchActivity
import org.koin.core.parameter.parametersOf
import unnamed.handleApiError
import whiz.u.library.widget.registration_result.RegistrationResultActivityView

class RegistrationResultActivity : PinLockActivity() {

    /**
     * Falls back to 0 when the intent has no "term" extra, and the same holds for "academicYear"
     * below.
     */
    private val termLazy by lazy { intent.getIntExtra("term", 0) }
    private val academicYearLazy by lazy { intent.getIntExtra("academicYear", 0) }

    private val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is built with the profile's student code, or an empty string when there
        // is no profile or code.
        getViewModel(RegistrationViewModel::class, null) { parametersOf(profile?.studentCode ?: "") }
    }

    /**
     * Set only by the registration observer, so openPayment does nothing until a non-null
     * registration has arrived.
     */
    private var enrollmentSchedule: EnrollmentSemester? = null

    /**
     * Passed to startActivityForResult in openPayment and matched in onActivityResult to spot the
     * payment screen's result.
     */
    private val paymentRequestCode = 994

    /**
     * These getters go through the lazy values, so each intent extra is read once, on first use.
     */
    private val term get() = termLazy
    private val academicYear get() = academicYearLazy

    /**
     * Looked up with findViewById on every access, not cached.
     */
    private val registrationResultView: RegistrationResultActivityView
        get() = findViewById(ResourceIds.registrationResultView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_result)
        initResultView()
        observeState()
        observeSchedule()
        observeErrors()

        // Runs after the observers are attached, so the first loading state, result and error all
        // reach the view.
        viewModel.submitRegistration(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the payment screen resubmits, and a cancelled payment leaves the
        // shown result unchanged.
        if (requestCode == paymentRequestCode && resultCode == Activity.RESULT_OK)
            viewModel.submitRegistration(true)
    }

    private fun initResultView() {
        registrationResultView.bindStudentProfile(false) {
            viewModel.submitRegistration(true)
        }
    }

    private fun openExam(enrollmentSchedule: EnrollmentSemester, term: Int, academicYear: Int) {
        // The schedule name is the title string formatted with term first and academic year
        // second.
        launchActivity<ExamActivity>(
            "scheduleName" to resources.getString(R.string.registration_result_title_term_year, term, academicYear),
            "schedule" to enrollmentSchedule
        )
    }

    private fun openPayment(term: Int, academicYear: Int) {
        // Uses the stored schedule and not the semester the view hands back, so a tap before any
        // result arrives is ignored.
        enrollmentSchedule?.let {
            val intent = Intent(this, PaymentActivity::class.java)
            intent.putExtra("term", term)
            intent.putExtra("academicYear", academicYear)
            intent.putExtra("enrollmentSemesterResponse", it)
            startActivityForResult(intent, paymentRequestCode)
        }

    }

    private fun openPlanner(enrollmentSchedule: EnrollmentSemester) {
        // Collects each course's sectionId, in course order, into a LongArray for the planner.
        val sectionIds = enrollmentSchedule.courses.map { it.sectionId }.toLongArray()
        // The planner gets the session's registration semester rather than this screen's term and
        // year, and each of those extras is null when no semester is stored.
        val registrationSemester = StudentSessionKt.getRegistrationSemester(this)
        launchActivity<PlannerActivity>(
            "semesterId" to registrationSemester?.id,
            "term" to registrationSemester?.term,
            "academicYear" to registrationSemester?.academicYear,
            "sectionIds" to sectionIds
        )
    }

    private fun observeSchedule() {
        viewModel.registration
                .observe(this) {
                    // Null emissions are skipped, so the view keeps its last bound result.
                    if (it != null) {
                        enrollmentSchedule = it
                        registrationResultView.bindRegistrationResult(
                            it,
                            term,
                            academicYear,
                            it.paymentStatus,
                            true,
                            { _, semester -> openExam(semester, term, academicYear) },
                            { semester -> openPlanner(semester) },
                            { paymentStatus -> if (paymentStatus != AvailabilityStatus.NOT_AVAILABLE.status && paymentStatus.isNotBlank()) openPayment(term, academicYear) } )
                    }
                }
    }

    private fun observeErrors() {
        viewModel.registrationError.observe(this) {
            if (it != null)
                handleApiError(it)
            // The header is reset on every error emission, including null ones that are not passed
            // to handleApiError.
            registrationResultView.setScheduleHeader(term, academicYear)
        }
    }

    private fun observeState() {
        viewModel.registrationState.registrationResultLoading.observe(this) { registrationResultView.setRefreshing(it) }
        viewModel.registrationState.viewRendering.observe(this) { registrationResultView.setSubTitle(it) }
    }
}
