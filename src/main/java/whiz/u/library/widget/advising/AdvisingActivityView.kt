/*
 * Shows one term's advising state inside a pull-to-refresh layout. This covers a term-and-year
 * title, three allowed or not-allowed status icons, a combined course list and one row per
 * appointment. setTermInfo routes the pull gesture to the caller's onRefresh, and the caller then
 * stops the spinner through setSwipeRefreshLayout and updates the timestamp through
 * setLatestUpdated. bindAdvisingInfo can run again on new data, because it empties the appointment
 * list before adding rows.
 */
package whiz.u.library.widget.advising

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.AdvisingInfo
import unnamed.DrawableProvider
import unnamed.DrawableRes
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.Resource2
import unnamed.StringRes
import unnamed.inflateLayout
import unnamed.showViewState
import unnamed.toBuddhistYear
import whiz.u.library.widget.advising.advising_course.AdvisingCourseBlockGroup
import whiz.u.library.widget.general.USparkTextView

class AdvisingActivityView : ConstraintLayout {
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        inflateLayout(this, LayoutRes.viewAdvisingActivity)
    }

    fun setTermInfo(
        term: Int,
        academicYear: Int,
        onRefresh: () -> Unit,
    ) {
        val tvTermYear = findViewById<USparkTextView>(IdRes.tvTitle)
        val yearText = academicYear.toBuddhistYear()
        // The term and the converted year fill the title resource's two format arguments, in that
        // order.
        val termYearText = resources.getString(StringRes.termAcademicYearTitle, term, yearText)
        tvTermYear.text = termYearText

        val swipeRefresh = findViewById<SwipeRefreshLayout>(IdRes.srlAdvising)
        swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    fun bindAdvisingInfo(
        advisingInfo: AdvisingInfo,
        onAppointmentStatusClicked: (status: String, id: Long) -> Unit,
    ) {
        val imgEnrollment = findViewById<ImageView>(IdRes.ivAdvised)
        setStatusIcon(imgEnrollment, advisingInfo.isAdvised)
        val imgRegistration = findViewById<ImageView>(IdRes.ivPreRegistration)
        setStatusIcon(imgRegistration, advisingInfo.isPreRegistrationAllowed)
        val imgPayment = findViewById<ImageView>(IdRes.ivPayment)
        setStatusIcon(imgPayment, advisingInfo.isPaymentAllowed)

        // The course section appears only when there is at least one advising course; registered
        // courses alone do not show it. When it appears, registered courses are listed first and
        // advising courses follow.
        if (advisingInfo.advisingCourses.isNotEmpty()) {
            val tvCoursesTitle = findViewById<USparkTextView>(IdRes.tvAdvisingCourseTopic)
            tvCoursesTitle.visibility = View.VISIBLE

            val allCourses = buildList {
                addAll(advisingInfo.registeredCourses)
                addAll(advisingInfo.advisingCourses)
            }

            val blockCourses = findViewById<AdvisingCourseBlockGroup>(IdRes.vAdvisingCourses)
            blockCourses.visibility = View.VISIBLE
            blockCourses.setAdvisingCourses(allCourses)
        }

        if (!advisingInfo.appointments.isNullOrEmpty()) {
            val tvAppointment = findViewById<USparkTextView>(IdRes.tvAdvisingAppointmentTitle)
            tvAppointment.visibility = View.VISIBLE

            val blockAdvising = findViewById<AdvisingAppointmentAdvisingStatusBlock>(IdRes.vAdvisingAppointmentStatus)
            // The list is cleared first because bindAppointment only appends. Without this, every
            // repeated bind would stack duplicate rows.
            blockAdvising.findViewById<LinearLayout>(IdRes.llAdvisingAppointments).removeAllViews()

            advisingInfo.appointments.forEach { item ->
                blockAdvising.bindAppointment(item) {
                    // Each row's click reports that appointment's own status and id.
                    onAppointmentStatusClicked(item.status, item.id)
                }
            }
            blockAdvising.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the drawable as the view's background rather than its image source.
     */
    fun setStatusIcon(
        image: ImageView,
        isAllow: Boolean,
    ) {
        val res = if (isAllow) DrawableRes.statusAllowed else DrawableRes.statusNotAllowed
        image.background = DrawableProvider.getDrawable(context, res)
    }

    /**
     * Shows or hides the status title and the icon row together. GONE removes both from the layout
     * instead of leaving blank space.
     */
    fun setAdvisingStatusVisibility(isVisible: Boolean) {
        val visible = if (isVisible) View.VISIBLE else View.GONE
        val tvTitle = findViewById<USparkTextView>(IdRes.tvStatusTitle)
        tvTitle.visibility = visible
        val layout = findViewById<LinearLayout>(IdRes.llStatus)
        layout.visibility = visible
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        val swipeRefresh = findViewById<SwipeRefreshLayout>(IdRes.srlAdvising)
        // A null loading state counts as not loading and stops the spinner.
        swipeRefresh.isRefreshing = isLoading == true
    }

    fun setLatestUpdated(data: Resource2<*>?) {
        val tvUpdated = findViewById<USparkTextView>(IdRes.tvLatestUpdated)
        tvUpdated.showViewState(data)
    }
}
