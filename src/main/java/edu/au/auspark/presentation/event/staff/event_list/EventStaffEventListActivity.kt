/*
 * Lists an organization's events for staff and switches between upcoming and past events. onCreate
 * styles the status bar and header, wires swipe refresh and the segment control, and registers the
 * observers. It then asks EventViewModel2 for staffs, using the intent's organizationId and
 * eventType, which starts as upcoming. A non-null list clears isLoading and is shown. Tapping an
 * event opens EventStaffMenuActivity with the event's fields as extras.
 */
package edu.au.auspark.presentation.event.staff.event_list

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.event.staff.menu.EventStaffMenuActivity
import kotlinx.android.synthetic.main.activity_event_staff_event_list.*
import unnamed.EventViewModel2
import unnamed.EventType
import unnamed.PinLockActivity
import unnamed.getViewModel
import unnamed.isLoading
import unnamed.lastUpdated
import unnamed.launchActivity
import unnamed.showError
import unnamed.toJson

class EventStaffEventListActivity : PinLockActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventViewModel2::class, null, null)
    }

    private val organizationId by lazy {
        // A missing extra gives an empty string, which is still passed to every loadStaffs call
        // and forwarded to the menu screen.
        intent.getStringExtra("organizationId") ?: ""
    }

    /**
     * Starts true and is cleared when a non-null list arrives. While it is set, a click on the
     * segment already loading loads nothing. Swipe refresh neither reads nor sets it.
     */
    private var isLoading: Boolean = true

    /**
     * Type string of the segment last requested. Both swipe refresh and the segment click guard
     * read it.
     */
    private var eventType: String = EventType.UPCOMING.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_staff_event_list)
        setupView()
        observeLoadingState()
        observeEvents()
        observeErrors()
        viewModel.loadStaffs(organizationId, eventType)
    }

    private fun setupView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)
        profileHeaderView.applyWhiteTextColors()
        eventListView.apply {
            initHeader()
            setOnSwipeRefresh {
                viewModel.loadStaffs(organizationId, eventType)
            }
            // While isLoading is set, only a segment other than the one loading is loaded
            setOnEventSegmentClicked {
                // Index 0 maps to upcoming, and any other index maps to past.
                val selectedType = if (it == 0) EventType.UPCOMING.type else EventType.PAST.type
                // Example: while upcoming is still loading, clicking index 0 does nothing, but
                // clicking index 1 switches to past and loads it. Once a list has arrived, any
                // click reloads.
                if (!isLoading || selectedType != eventType) {
                    isLoading = true
                    // Stored before the call so that later swipe refreshes load the same segment.
                    eventType = selectedType
                    viewModel.loadStaffs(organizationId, eventType)
                }
            }
        }
    }

    private fun observeLoadingState() {
        viewModel.state.lastUpdated.observe(this, Observer {
            eventListView.setLastUpdatedText(it)
        })
        viewModel.state.isLoading.observe(this, Observer {
            eventListView.setSwipeRefreshLayoutLoading(it)
        })
    }

    private fun observeEvents() {
        viewModel.staffs.observe(this, Observer {
            if (it != null) {
                isLoading = false
                eventListView.showEvents(it) { event ->
                    launchActivity(
                        this, EventStaffMenuActivity::class.java,
                        arrayOf(
                            "eventId" to event.eventId,
                            "nameEn" to event.nameEn,
                            "nameTh" to event.nameTh,
                            "venueEn" to event.venueEn,
                            "venueTh" to event.venueTh,
                            "startedAtTime" to event.startedAt.time,
                            "endedAtTime" to event.endedAt.time,
                            "coverImageUrl" to event.coverImageUrl,
                            "description" to event.description,
                            "organizedBy" to event.organizedBy,
                            "termAndCondition" to event.termAndCondition,
                            "contacts" to event.contacts.toJson(),
                            "organizationId" to organizationId
                        )
                    )
                }
            }
        })
    }

    private fun observeErrors() {
        viewModel.error.observe(this, Observer {
            if (it != null) {
                showError(it)
            }
        })
    }

}
