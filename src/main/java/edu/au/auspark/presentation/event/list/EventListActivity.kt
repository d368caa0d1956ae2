/*
 * Shows event lists split into an upcoming and a past segment, and opens an event's detail screen
 * in attendee mode when one is clicked. onCreate attaches observers and then requests registered
 * events for the upcoming type. Each events emission is stored and triggers loadEvents for the
 * current list type. Each registeredEvents emission re-renders the view with the stored events.
 * The current list type and a toggle flag are shared between the refresh and segment callbacks.
 */
package edu.au.auspark.presentation.event.list

import android.os.Bundle
import androidx.core.content.ContextCompat
import edu.au.auspark.R
import edu.au.auspark.presentation.event.detail.EventDetailActivity
import kotlinx.android.synthetic.main.activity_event_list.*
import unnamed.Event
import unnamed.EventListType
import unnamed.EventsViewModel
import unnamed.PinLockActivity
import unnamed.ViewAsType
import unnamed.getViewModel
import unnamed.latestTextUpdated
import unnamed.launchActivity
import unnamed.showError
import unnamed.swipeRefreshLoading

class EventListActivity : PinLockActivity() {
    private val viewModel: EventsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventsViewModel::class, null, null)
    }
    /**
     * Starts true, so the first segment callback only clears it and loads nothing.
     */
    private var isUpcoming: Boolean = true
    /**
     * The list type used by pull-to-refresh and by the events observer's reload; only the segment
     * callback changes it.
     */
    private var listType: String = EventListType.UPCOMING.type
    /**
     * The last list from the events observer; a registered result that arrives earlier is rendered
     * next to this empty list.
     */
    private var events: List<Event> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_list)
        setupStatusBar()
        observeLoading()
        observeEvents()
        observeErrors()
        viewModel.loadRegisteredEvents(EventListType.UPCOMING.type, true)
    }

    private fun setupStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)
        profileHeader.applyWhiteTextColors()
    }

    private fun observeEvents() {
        viewModel.events.observe(this) {
            events = it
            viewModel.loadEvents(listType)
        }
        viewModel.registeredEvents.observe(this) {
            if (it != null) {
                renderEvents(events, it)
            }
        }
    }

    private fun observeErrors() {
        viewModel.eventsError.observe(this) {
            if (it != null) {
                showError(this, it)
            }
        }
    }

    private fun observeLoading() {
        viewModel.state.swipeRefreshLoading.observe(this) {
            eventListActivityView.setSwipeRefreshLayoutLoading(it)
        }
        viewModel.state.latestTextUpdated.observe(this) {
            eventListActivityView.setLatestTextUpdated(it)
        }
    }

    private fun renderEvents(
        events: List<Event>,
        registeredEvents: List<Event>
    ) {
        // Called on every registeredEvents emission, so the callbacks are rebuilt each time and
        // read the current listType when they run.
        eventListActivityView.bind(
            segmentTitles = resources.getStringArray(R.array.event_list_titles).toList(),
            events = events,
            registeredEvents = registeredEvents,
            onRefresh = { viewModel.loadRegisteredEvents(listType, true) },
            onEventClicked = { event ->
                launchActivity(
                    this,
                    EventDetailActivity::class.java,
                    "eventId" to event.id,
                    "viewAsType" to ViewAsType.ATTENDEE.type
                )
            },
            onEventSegmentClicked = {
                // The flag flips on every callback, so only every other tab callback reloads.
                if (!isUpcoming) {
                    isUpcoming = true
                    // Index 0 picks upcoming and any other index picks past. With two callbacks
                    // for index 1, the first only sets the flag false and loads nothing. The
                    // second sees false, sets the flag true, switches to PAST and reloads.
                    when (it) {
                        0 -> {
                            listType = EventListType.UPCOMING.type
                            viewModel.loadRegisteredEvents(listType, true)
                        }

                        else -> {
                            listType = EventListType.PAST.type
                            viewModel.loadRegisteredEvents(listType, true)
                        }
                    }
                } else {
                    isUpcoming = false
                }
            }
        )
    }
}
