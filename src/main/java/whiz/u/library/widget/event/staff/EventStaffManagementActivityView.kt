/*
 * Screen body for managing an event's staff, made of an add-staff card, a pull-to-refresh staff
 * list with an empty-state label, and a subtitle showing the state of the last load. setCallbacks
 * wires the add and refresh lambdas. setStaffs pushes each new list into the nested
 * EventStaffItemBlockView. Three setLatestTextUpdated overloads accept different result wrappers
 * (Resource3, Resource2, ApiResponse3) and all write to the same subtitle view.
 */
package whiz.u.library.widget.event.staff

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.ApiResponse3
import unnamed.EventStaff
import unnamed.Resource2
import unnamed.Resource3
import unnamed.ColorPalette as ThemeColors
import unnamed.inflateLayout
import unnamed.showViewState
import unnamed.showViewStateOf
import whiz.u.library.R
import whiz.u.library.widget.general.USparkTextView

class EventStaffManagementActivityView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(R.layout.view_event_staff)
    }

    fun setCallbacks(onAddStaffClicked: () -> Unit, onRefresh: () -> Unit) {
        findViewById<CardView>(R.id.event_staff_button_add).apply {
            setOnClickListener(AddClickListener(onAddStaffClicked))
            // The add card's background is set to the theme tone colour each time the callbacks
            // are set.
            setCardBackgroundColor(ThemeColors.ThemeColorProvider().tone)
        }
        findViewById<SwipeRefreshLayout>(R.id.srlStaffs).setOnRefreshListener(RefreshListener(onRefresh))
    }

    fun setStaffs(eventStaffs: List<EventStaff>, onStaffClicked: (EventStaff) -> Unit) {
        // An empty list shows the no-staff label. The empty list is still passed on below, so the
        // block view gets an empty adapter instead of keeping the previous rows.
        if(eventStaffs.isEmpty()) {
            findViewById<USparkTextView>(R.id.tvNoStaffs).visibility = View.VISIBLE
        }
else {
            findViewById<USparkTextView>(R.id.tvNoStaffs).visibility = View.GONE
        }
        findViewById<EventStaffItemBlockView>(R.id.staff_event_recyclerview)
            .setStaffs(eventStaffs, onStaffClicked)
    }

    fun setLatestTextUpdated(data: Resource3<*>?) {
        findViewById<USparkTextView>(R.id.tvSubTitle)
            .showViewStateOf(data)
    }

    fun setLatestTextUpdated(data: Resource2<*>?) {
        findViewById<USparkTextView>(R.id.tvSubTitle).showViewStateOf(data)
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // Null is treated as false, which hides the refresh spinner.
        findViewById<SwipeRefreshLayout>(R.id.srlStaffs).isRefreshing = isLoading == true
    }

    fun setLatestTextUpdated(data: ApiResponse3<out Any>?) {
        findViewById<USparkTextView>(R.id.tvSubTitle)
            .showViewState(data)
    }

    /**
     * Adapts a no-argument lambda to View.OnClickListener. The clicked view is ignored.
     */
    class AddClickListener(private val callback: () -> Unit) : OnClickListener {
        override fun onClick(view: View?) {
            callback()
        }
    }

    class RefreshListener(private val callback: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            callback()
        }
    }
}
