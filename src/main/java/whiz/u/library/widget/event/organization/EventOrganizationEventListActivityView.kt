/*
 * Shows one organization's events with a title, an add button, a segment control, pull-to-refresh
 * and a state subtitle. The events live in an inner EventOrganizationEventListBlockView.
 * showEvents binds it with a click callback and toggles an empty label, and setEventListContent
 * later swaps in new events using the callback stored by that bind. Segment titles come from a
 * string array resource, not from the caller.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.ApiResponse3
import unnamed.ArrayRes
import unnamed.IdRes
import unnamed.ItemDto
import unnamed.LayoutRes
import unnamed.Resource
import unnamed.Resource3
import unnamed.StringRes
import unnamed.inflateLayout
import unnamed.LayoutUtils
import unnamed.showViewStateOf
import whiz.u.library.widget.general.EventSegmentView
import whiz.u.library.widget.general.USparkTextView

class EventOrganizationEventListActivityView(context: Context, attrs : AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(LayoutRes.view_event_organization_event_list_activity)
    }
    /**
     * Nothing in this class assigns this value after it is initialised, so every segment bind here
     * starts with index 0 selected.
     */
    private var selectedSegment = 0

    fun setTitle(title: String){
        this.findViewById<USparkTextView>(IdRes.tvTitle).text = title
    }

    /**
     * This sets a fixed title and hides the add button. Calling setTitle before initHeader has no
     * lasting effect, because initHeader overwrites the title.
     */
    fun initHeader(){
        this.findViewById<USparkTextView>(IdRes.tvTitle).text = resources.getString(StringRes.organization_events_title)
        this.findViewById<ImageView>(IdRes.ivAdd).visibility = View.GONE
    }

    fun showEvents(events: List<ItemDto>,
                   onEventClicked: (ItemDto) -> Unit ){
        // The empty label is updated only here. setEventListContent leaves it as it is.
        if (events.isEmpty())
            findViewById<USparkTextView>(IdRes.tvNoEvents).visibility = View.VISIBLE
        else
            findViewById<USparkTextView>(IdRes.tvNoEvents).visibility = View.GONE

        // bind stores onEventClicked inside the block view, and setEventListContent depends on
        // that stored callback.
        this.findViewById<EventOrganizationEventListBlockView>(IdRes.vEventListBlock)
            .bind(events, onEventClicked)
    }

    /**
     * If this runs before showEvents, the block still has its default no-op listener, so taps on
     * these events do nothing.
     */
    fun setEventListContent(events: List<ItemDto>){
        this.findViewById<EventOrganizationEventListBlockView>(IdRes.vEventListBlock)
            .setEventListContent(events)
    }

    fun setOnAddButtonClicked(onAddButtonClicked: () -> Unit){
        this.findViewById<ImageView>(IdRes.ivAdd).setOnClickListener { onAddButtonClicked() }
    }

    fun setOnSwipeRefresh(onRefreshSwiped: () -> Unit){
        findViewById<SwipeRefreshLayout>(IdRes.srlEvents).setOnRefreshListener {
            onRefreshSwiped()
        }
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        findViewById<SwipeRefreshLayout>(IdRes.srlEvents).isRefreshing = isLoading ?: false
    }

    /**
     * The chosen index is forwarded to the caller without being stored, unlike in
     * EventListActivityView.
     */
    fun setOnEventSegmentClicked(onEventSegmentClicked : (Int) -> Unit){
        val segment = resources.getStringArray(ArrayRes.event_list_titles).toList()
        findViewById<EventSegmentView>(IdRes.vEventSegment).bind(segment, selectedSegment){
            onEventSegmentClicked(it)
        }
    }

    fun setLastUpdatedText(data: Resource<out Any>?) {
        val lastUpdatedTextView = findViewById<USparkTextView>(IdRes.tvSubTitle)
        lastUpdatedTextView.showViewStateOf(data)
    }

    /**
     * This overload takes Resource3 of any type argument, so it accepts wrappers the Resource<out
     * Any> overload does not.
     */
    fun setLastUpdatedText(data: Resource3<*>?) {
        findViewById<USparkTextView>(IdRes.tvSubTitle).showViewStateOf(data)
    }

    /**
     * As with the other overloads, a bare null argument cannot be resolved and will not compile.
     */
    fun setLastUpdatedText(data: ApiResponse3<out Any>?) {
        LayoutUtils.showViewState(
            findViewById<USparkTextView>(IdRes.tvSubTitle),
            data
        )
    }

}
