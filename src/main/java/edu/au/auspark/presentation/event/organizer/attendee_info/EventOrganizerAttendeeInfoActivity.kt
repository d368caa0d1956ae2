/*
 * Shows an attendee summary for one event, built from event identity fields passed as intent
 * extras plus event details loaded by the view model. Loading runs as a chain in which each
 * observer starts the next step: the event detail comes first, then faculty attendees, then
 * ticket-type attendees. A failed faculty load still goes on to the ticket-type load. The two
 * attendee lists are cached by position and sent as JSON to a chart screen when a menu entry in
 * the summary is tapped.
 */
package edu.au.auspark.presentation.event.organizer.attendee_info

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.au.auspark.R
import edu.au.auspark.presentation.event.organizer.attendee_info.nationality.EventStatisticChartActivity
import edu.au.auspark.widget.ProfileHeaderView
import java.util.Date
import unnamed.Attendee
import unnamed.CategoryType
import unnamed.Event
import unnamed.EventDetail
import unnamed.EventDetailViewModel
import unnamed.PinLockActivity
import unnamed.ResourceIds
import unnamed.getViewModel
import unnamed.showError
import unnamed.lastUpdated
import unnamed.launchActivity
import unnamed.loading
import unnamed.refreshing
import unnamed.updating
import unnamed.toJson
import whiz.u.library.widget.event.attendee.summary.EventOrganizerAttendeeInfoSummaryView

class EventOrganizerAttendeeInfoActivity : PinLockActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventDetailViewModel::class, null, null)
    }

    /**
     * A missing extra gives 0L.
     */
    private val eventId: Long by lazy {
        intent.getLongExtra("eventId", 0L)
    }

    /**
     * Missing string extras become empty strings rather than null.
     */
    private val nameEn by lazy { intent.getStringExtra("nameEn") ?: "" }
    private val nameTh by lazy { intent.getStringExtra("nameTh") ?: "" }
    private val coverImageUrl by lazy { intent.getStringExtra("coverImageUrl") ?: "" }
    /**
     * Both times are epoch milliseconds handed to Date, and a missing extra gives 0, which is the
     * epoch itself.
     */
    private val startedAtTime by lazy { intent.getLongExtra("startedAtTime", 0L) }
    private val endedAtTime by lazy { intent.getLongExtra("endedAtTime", 0L) }
    private val venueEn by lazy { intent.getStringExtra("venueEn") ?: "" }
    private val venueTh by lazy { intent.getStringExtra("venueTh") ?: "" }

    /**
     * The safe call also covers a null intent, and the result is an empty string when the extra is
     * absent.
     */
    private val organizationId by lazy {
        intent?.getStringExtra("organizationId") ?: ""
    }

    /**
     * Both lateinit fields are assigned only inside the event observer, when a non-null detail
     * arrives.
     */
    private lateinit var event: Event
    private lateinit var eventOrganizerAttendeeInfoSummary: EventDetail

    /**
     * Attendee lists by kind. Faculty results are kept at index 0 and ticket-type results at
     * index 1.
     */
    private val listAttendeeInfo = mutableListOf<List<Attendee>>(emptyList(), emptyList())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_organizer_attendee_info)

        setupHeader()
        observeRefreshState()
        observeSummary()
        observeErrors()

        // Registering the observers first means this one call starts the whole chain, from event
        // to faculty attendees to ticket-type attendees.
        viewModel.loadEvent(
                eventId = eventId,
                publisherId = organizationId
        )
    }

    private fun setupHeader() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)
        findViewById<ProfileHeaderView>(ResourceIds.profileHeaderView).applyWhiteTextColors()
    }

    private fun observeSummary() {
        viewModel.event.observe(this, Observer { eventInfoSummary ->
            if (eventInfoSummary != null) {
                eventOrganizerAttendeeInfoSummary = eventInfoSummary

                // Event is rebuilt from the intent extras each time, and only the summary comes
                // from the loaded detail.
                event = Event(
                        id = eventId,
                        nameEn = nameEn,
                        nameTh = nameTh,
                        coverImageUrl = coverImageUrl,
                        venueEn = venueEn,
                        venueTh = venueTh,
                        startedAt = Date(startedAtTime),
                        endedAt = Date(endedAtTime)
                )
            }

            findViewById<EventOrganizerAttendeeInfoSummaryView>(ResourceIds.eventOrganizerAttendeeInfoSummaryView).bindEvent(
                    event = event,
                    eventOrganizerAttendeeInfo = eventOrganizerAttendeeInfoSummary,
                    onAttendeeInfoMenuClicked = {
                        if (it.categoryType == CategoryType.FACULTY.type)
                            launchActivity(this, EventStatisticChartActivity::class.java,
                                    "listAttendeeInfo" to listAttendeeInfo.getOrElse(0) { emptyList() }.toJson(),
                                    "title" to it.title
                            )
                        else {
                            launchActivity(this, EventStatisticChartActivity::class.java,
                                    "listAttendeeInfo" to listAttendeeInfo.getOrElse(1) { emptyList() }.toJson(),
                                    "title" to it.title
                            )
                        }
                    },
                    onRefresh = { viewModel.loadEvent(eventId, organizationId) }
            )

            // Every event emission, refreshes included, starts the faculty attendee load.
            viewModel.loadFacultyAttendees(
                    eventId = eventId,
                    publisherId = organizationId
            )
        })

        viewModel.facultyAttendees.observe(this, Observer {
            // A null result leaves the previous faculty list in place, and the ticket-type load
            // starts either way.
            it?.let { listAttendeeInfo[0] = it }


            viewModel.loadTicketTypeAttendees(
                    eventId = eventId,
                    publisherId = organizationId
            )
        })

        viewModel.ticketTypeAttendees.observe(this, Observer {
            // A null result keeps the earlier ticket-type list at index 1.
            it?.let { listAttendeeInfo[1] = it }
        })
    }

    private fun observeErrors() {
        viewModel.eventError.observe(this, Observer { error ->
            if (error != null)
                showError(error)
        })

        viewModel.facultyAttendeesError.observe(this, Observer { error ->
            if (error != null) {
                showError(error)

                // Continuing the chain after a faculty error still lets the ticket-type list load.
                viewModel.loadTicketTypeAttendees(
                        eventId = eventId,
                        publisherId = organizationId
                )
            }
        })

        viewModel.ticketTypeAttendeesError.observe(this, Observer { error ->
            if (error != null)
                showError(error)
        })
    }

    private fun observeRefreshState() {
        // The loading, refreshing and updating observers all drive the same spinner, so the most
        // recent emission from any of them wins. For example, loading set to false after
        // refreshing set to true hides the spinner.
        viewModel.state.loading.observe(this, Observer {
            findViewById<EventOrganizerAttendeeInfoSummaryView>(ResourceIds.eventOrganizerAttendeeInfoSummaryView).setSwipeRefreshLayout(it)
        })
        viewModel.state.refreshing.observe(this, Observer {
            findViewById<EventOrganizerAttendeeInfoSummaryView>(ResourceIds.eventOrganizerAttendeeInfoSummaryView).setSwipeRefreshLayout(it)
        })
        viewModel.state.updating.observe(this, Observer {
            findViewById<EventOrganizerAttendeeInfoSummaryView>(ResourceIds.eventOrganizerAttendeeInfoSummaryView).setSwipeRefreshLayout(it)
        })
        viewModel.state.lastUpdated.observe(this, Observer {
            // The last-updated value sets the summary view's timestamp text.
            findViewById<EventOrganizerAttendeeInfoSummaryView>(ResourceIds.eventOrganizerAttendeeInfoSummaryView).setLatestTextUpdated(it)
        })
    }
}
