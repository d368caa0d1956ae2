/*
 * Staff-facing summary screen for one event, made of an event card, a check-in summary block, a
 * last-updated subtitle and a pull-to-refresh container. The layout is inflated in init, and each
 * setter then looks up its own child view by id, so setters can be called in any order and more
 * than once. A refresh gesture is passed on to the caller's lambda. The caller later stops the
 * spinner through setSwipeRefreshLayoutLoading.
 */
package whiz.u.library.widget.event.staff

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.CheckInSummaryView
import unnamed.Event
import unnamed.EventStaffAttendeeInfoSummary
import unnamed.Resource3
import unnamed.inflateLayout
import unnamed.showViewStateOf
import whiz.u.library.R
import whiz.u.library.widget.event.item.EventLargeItemView
import whiz.u.library.widget.general.USparkTextView

class EventStaffAttendeeInfoSummaryView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(R.layout.view_staff_event_info_summary)
    }

    fun setEvent(event: Event) {
        // NoOpEventAction is passed as the card's action, so tapping the event card here does
        // nothing.
        findViewById<EventLargeItemView>(R.id.staff_event_info_summary_view_eventlargeitem).bindEvent(event, NoOpEventAction)
    }

    fun setSummary(eventStaffAttendeeInfoSummary: EventStaffAttendeeInfoSummary) {
        findViewById<LinearLayout>(R.id.staff_event_info_summary_view_summary_layout).apply {
            // Clearing first keeps a single summary block. Without it, each new summary would
            // append another CheckInSummaryView below the old one.
            removeAllViews()
            addView(CheckInSummaryView(context).apply {
                // The counts are turned into strings before formatting, with participantCount as
                // the first argument and enrollmentCount as the second. For example, 12
                // participants out of 40 enrollments are passed as "12" and "40".
                setDetails(
                    title = resources.getString(R.string.event_staff_summary_section_title_attendeeinfo),
                    description = resources.getString(R.string.event_staff_summary_totalinfo,
                        eventStaffAttendeeInfoSummary.participantCount.toString(),
                        eventStaffAttendeeInfoSummary.enrollmentCount.toString()),
                    staffCheckedInTitle = resources.getString(R.string.event_staff_summary_totalcheckin_ratio),
                    staffCheckedInCount = eventStaffAttendeeInfoSummary.checkedInCount.toString()
                )
            })
        }
    }

    fun setLastUpdatedText(data: Resource3<*>?) {
        findViewById<USparkTextView>(R.id.tvSubTitle)
            .showViewStateOf(data)
    }

    fun setOnSwipeRefresh(onRefreshSwiped: () -> Unit) {
        findViewById<SwipeRefreshLayout>(R.id.srlSummaryInfo).setOnRefreshListener(RefreshCallback(onRefreshSwiped))
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // A null state counts as not loading, so the spinner shows only when isLoading is exactly
        // true.
        findViewById<SwipeRefreshLayout>(R.id.srlSummaryInfo).isRefreshing = isLoading == true
    }

    /**
     * Adapts a plain lambda to the listener interface that SwipeRefreshLayout expects.
     */
    class RefreshCallback(private val callback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            callback()
        }

    }

    object NoOpEventAction : (Event) -> Unit {
        override fun invoke(event: Event) { }
    }
}
