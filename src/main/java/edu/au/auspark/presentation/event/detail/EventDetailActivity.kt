/*
 * Shows one event and, when opened as an attendee, that attendee's tickets and a way to buy one.
 * onCreate attaches observers to the view model's LiveData and then requests the event, and every
 * later step runs from those observers. The event observer stores the event in a field that the
 * tickets, purchase and ticket-error observers reuse when they rebind the view. In attendee mode
 * the event observer also starts a ticket load. The chosen ticket option is kept between the
 * view's selection callback and its Get Ticket click.
 */
package edu.au.auspark.presentation.event.detail

import android.os.Bundle
import androidx.core.content.ContextCompat
import edu.au.auspark.R
import kotlinx.android.synthetic.main.activity_event_detail.*
import unnamed.Event
import unnamed.EventViewModel
import unnamed.Gender
import unnamed.TicketOption as PaymentOption
import unnamed.PinLockActivity
import unnamed.ViewAsType
import unnamed.getStudent
import unnamed.getViewModel
import unnamed.showError

class EventDetailActivity : PinLockActivity() {
    /**
     * Created on first use without locking; every shown use runs on the main thread, in onCreate
     * or in a LiveData observer.
     */
    private val viewModel: EventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(EventViewModel::class, null, null)
    }
    /**
     * Falls back to 0 when the extra is missing; the same id is sent to the event, ticket and
     * purchase requests.
     */
    private val eventId by lazy { intent.getLongExtra("eventId", 0) }
    private val organizationId by lazy {
        intent.getStringExtra("organizationId") ?: ""
    }
    /**
     * A missing extra means non-attendee, and then no ticket load is started and Get Ticket clicks
     * do nothing.
     */
    private val viewAsType by lazy {
        intent?.getStringExtra("viewAsType") ?: ViewAsType.NON_ATTENDEE.type
    }
    /**
     * An empty Event until the first result arrives, so a tickets result or ticket error that
     * comes first binds this placeholder.
     */
    private var event: Event = Event()
    /**
     * Null until the view reports a choice; a Get Ticket click with nothing chosen sends no
     * purchase.
     */
    private var selectedTicket: PaymentOption? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_detail)
        setupStatusBar()
        observeLoading()
        observeEventDetail()
        observeErrors()
        viewModel.loadEvent(eventId, false)
    }

    private fun setupStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.eventScreenBackground)
    }

    private fun observeEventDetail() {
        viewModel.event.observe(this) {
            if (it != null) {
                event = it
                if (viewAsType == ViewAsType.ATTENDEE.type) {
                    // Each event emission in attendee mode starts a ticket load, whose result or
                    // error reaches the tickets and ticketsError observers.
                    viewModel.loadTickets(eventId)
                }
                eventDetailView.apply {
                    bindEvent(event)
                    val tickets = event.ticketTypes
                    if (tickets != null && tickets.isNotEmpty()) {
                        bindTicketTypes(
                            eventTicketTypes = tickets,
                            viewAsType = viewAsType,
                            onTicketOptionSelected = { selectedTicket = it },
                            onGetTicketClick = {
                                if (viewAsType == ViewAsType.ATTENDEE.type) {
                                    selectedTicket?.let { ticket ->
                                        viewModel.purchaseTicket(
                                            eventId,
                                            ticket.ticketId
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
        viewModel.tickets.observe(this) {
            if (it != null) {
                eventDetailView.apply {
                    // The student profile may be null; each attendee field then falls back to an
                    // empty string.
                    val studentProfile = context.getStudent()
                    bindEvent(event)
                    showAttendeeTickets(
                        eventTicket = it,
                        coverImageUrl = event.coverImageUrl,
                        attendeeCode = studentProfile?.studentCode ?: "",
                        attendeeName = studentProfile?.name ?: "",
                        attendeeGender = studentProfile?.gender ?: "",
                        attendeeProfileImageUrl = studentProfile?.profileImageUrl ?: "",
                        ticketType = it.ticketInfo?.name
                    )
                }
            }
        }
        viewModel.purchaseResult.observe(this) {
            if (it != null) {
                // A result with neither purchase nor ticket info is not drawn; a ticket reload is
                // started instead, and the tickets observer renders its result.
                if (it.purchaseInfo == null && it.ticketInfo == null) {
                    viewModel.loadTickets(eventId)
                } else {
                    val studentProfile = getStudent()
                    eventDetailView.apply {
                        showAttendeeTickets(
                            eventTicket = it,
                            coverImageUrl = event.coverImageUrl,
                            attendeeCode = studentProfile?.studentCode ?: "",
                            attendeeName = studentProfile?.name ?: "",
                            attendeeGender = studentProfile?.gender ?: "",
                            attendeeProfileImageUrl = studentProfile?.profileImageUrl ?: "",
                            ticketType = it.ticketInfo?.name,
                        )
                    }
                    eventDetailView.scrollToTop()
                }
            }
        }
    }

    private fun observeErrors() {
        viewModel.eventError.observe(this) {
            if (it != null) {
                showError(this, it)
            }
        }

        viewModel.ticketsError.observe(this) {
            // Runs for every emission, null included, so the event is rebound before any error is
            // shown.
            eventDetailView.bindEvent(event = event)
            if (it != null) {
                showError(this, it)
            }
        }

        viewModel.purchaseError.observe(this) {
            if (it != null) {
                showError(this, it)
            }
        }
    }

    private fun observeLoading() {
        // All three flags drive one dialog, so the last change wins: if the event load starts,
        // then the ticket load starts, then the event load finishes, the dialog is dismissed while
        // tickets are still loading.
        listOf(
            viewModel.state.eventDetailLoading,
            viewModel.state.eventTicketsLoading,
            viewModel.state.purchaseTicketLoading
        ).forEach { liveData ->
            liveData.observe(this) {
                if (it == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        }
    }
}
