/*
 * Shows a registration result screen inside a pull-to-refresh container: a student profile header,
 * a semester card, a schedule summary, a tuition payment status and a list of course rows.
 * bindStudentProfile prepares the schedule item by hiding its optional buttons and resetting it,
 * then wires the refresh callback. setScheduleHeader fills a placeholder with an empty Schedule
 * and a NOT_AVAILABLE payment status. bindRegistrationResult writes the real data and falls back
 * to that placeholder when there are no courses. Navigation is handed back to the caller through
 * the lambdas it passes in.
 */
package whiz.u.library.widget.registration_result

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.Resource2
import unnamed.ColorRes
import unnamed.CourseView
import unnamed.DimensionUtils
import unnamed.DrawableRes
import unnamed.NumberFormatUtils
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.LayoutUtils
import unnamed.ProcessStatus
import unnamed.StudentProfile
import unnamed.Schedule
import unnamed.StringRes
import unnamed.showViewState
import whiz.u.library.widget.advisee.StudentProfileHeaderView
import whiz.u.library.widget.general.USparkTextView
import whiz.u.library.widget.planner.payment.RegistrationResultTuitionPaymentStatusView
import whiz.u.library.widget.planner.schedule.PlanScheduleItemView

class RegistrationResultActivityView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        LayoutUtils.inflateLayout(this, LayoutRes.viewRegistrationResultActivity)
    }

    fun bindStudentProfile(
        showStudentProfile: Boolean,
        student: StudentProfile? = null,
        onSwipeRefresh: () -> Unit
    ) {
        findViewById<PlanScheduleItemView>(IdRes.vPlanScheduleItem).apply {
            setIsSeatShown(false)
            setIsHeartButtonShown(false)
            setIsExamConflictShown(false)
            setIsExamShown(false)
            setIsMoreButtonShown(false)
            reset()
        }
        findViewById<SwipeRefreshLayout>(IdRes.srlContainer).setOnRefreshListener {
            onSwipeRefresh()
        }
        // When the flag is false the header's visibility is left as the layout defines it.
        if (showStudentProfile) {
            findViewById<StudentProfileHeaderView>(IdRes.vStudentProfileHeader).apply {
                visibility = View.VISIBLE
                // When showStudentProfile is true, student must be non-null, or the !! throws.
                bindStudent(student!!)
            }
            // The payment navigation is turned off only when the profile header is shown.
            findViewById<RegistrationResultTuitionPaymentStatusView>(IdRes.vTuitionPaymentStatus)
                .hideNavigateToPayment()
        }
    }

    fun setScheduleHeader(term: Int, academicYear: Int) {
        findViewById<PlanScheduleItemView>(IdRes.vPlanScheduleItem).apply {
            // set style
            setScheduleButtonBackgroundColor(ContextCompat.getColor(context, ColorRes.scheduleButtonBackground))
            setScheduleButtonTitleColor(ContextCompat.getColor(context, ColorRes.scheduleButtonTitle))
            // set default empty schedule
            setScheduleItem(
                dayOfWeekTitle = resources.getString(StringRes.registrationResultScheduleTitle),
                schedule = Schedule()
            )
        }
        // The no-op callback means tapping this placeholder status does nothing.
        findViewById<RegistrationResultTuitionPaymentStatusView>(IdRes.vTuitionPaymentStatus).apply {
            showPaymentStatus(
                ProcessStatus.NOT_AVAILABLE.status
            ) {}
        }
    }


    fun setSubTitle(dataWrapper: Resource2<*>?) {
        val subTitle = findViewById<USparkTextView>(IdRes.tvSubTitle)
        subTitle.showViewState(dataWrapper)
    }

    fun bindRegistrationResult(
        schedule: Schedule,
        term: Int,
        academicYear: Int,
        paymentStatus: String,
        showMoreButton: Boolean,
        navigateToExamination: (String, Schedule) -> Unit,
        navigateToPlanner: (Schedule) -> Unit,
        navigateToPayment: (paymentStatus: String) -> Unit,
    ) {
        // The title, semester card and course list are written on every bind.
        findViewById<USparkTextView>(IdRes.tvTitle).text =
            resources.getString(StringRes.registrationResultTitle)

        // The year goes through NumberFormatUtils.toBuddhistYear, so callers pass academicYear before
        // that conversion.
        findViewById<USparkTextView>(IdRes.tvSemester).text =
            resources.getString(StringRes.registrationResultSemester, term, NumberFormatUtils.toBuddhistYear(academicYear))

        findViewById<CardView>(IdRes.cvSemester).apply {
            visibility = View.VISIBLE
        }
        // schedule
        findViewById<PlanScheduleItemView>(IdRes.vPlanScheduleItem).apply {
            visibility = View.VISIBLE
            // An empty course list gets the placeholder schedule. That path also sets the payment
            // status to NOT_AVAILABLE, but the showPaymentStatus call further down overwrites it
            // with the real paymentStatus. The exam and more buttons keep whatever state they had
            // before.
            if (schedule.courses.isEmpty()) {
                setScheduleHeader(term, academicYear)
            } else {
                // Preview and heart callbacks are no-ops. The other three forward to the caller,
                // and the payment one passes on the paymentStatus captured from this call.
                setScheduleItem(
                    dayOfWeekTitle = resources.getString(StringRes.registrationResultScheduleTitle),
                    schedule = schedule,
                    openPreview = { _, _, _ ->
                        // schedule preview is not used here
                    },
                    navigateToExamination = { _code, _schedule -> navigateToExamination(_code, _schedule) },
                    updateHeart = { _, _, _ ->
                        // heart is not used here
                    },
                    navigateToPlanner = { _schedule ->
                        navigateToPlanner(_schedule)
                    },
                    navigateToPayment = {
                        navigateToPayment(paymentStatus)
                    }
                )
                // display exam button for user
                setIsExamShown(true)
                // A false flag does not hide the button. It stays as set earlier, hidden if
                // bindStudentProfile ran first.
                if (showMoreButton) {
                    setIsMoreButtonShown(true)
                }
            }
        }

        // payment status
        findViewById<RegistrationResultTuitionPaymentStatusView>(IdRes.vTuitionPaymentStatus).apply {
            // Tapping the status hands the same paymentStatus string back to the caller.
            showPaymentStatus(paymentStatus) {
                navigateToPayment(paymentStatus)
            }
        }

        // courses

        findViewById<LinearLayout>(IdRes.llCourses).removeAllViews()

        // Course rows are rebuilt from scratch on each bind, after the container is cleared just
        // above. sortedWith returns a new list, so schedule.courses is not reordered. The sort is
        // stable, so courses with equal sortKey keep their input order.
        val sortedCourses = schedule.courses.sortedWith(compareBy { it.sortKey })

        for (_course in sortedCourses) {
            findViewById<LinearLayout>(IdRes.llCourses).apply {
                addView(
                    CourseView(this@RegistrationResultActivityView.context).apply {
                        bindCourse(_course)
                        setClassPaymentBackground(DrawableRes.classPaymentBackground)
                        // Only bottom padding is added, which spaces each row from the next. The
                        // 16 is converted from dp to pixels for the device.
                        setPadding(0, 0, 0, DimensionUtils.dpToPx(16, context))
                    }
                )
            }
        }

        // The payment status view is made visible only at the end, once all the data above is
        // bound.
        findViewById<RegistrationResultTuitionPaymentStatusView>(IdRes.vTuitionPaymentStatus).visibility = View.VISIBLE
    }

    fun setRefreshing(isLoading: Boolean?) {
        // The flag is nullable; null and false both stop the spinner, and only true shows it.
        findViewById<SwipeRefreshLayout>(IdRes.srlContainer).isRefreshing = isLoading == true
    }
}
