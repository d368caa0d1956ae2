package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Provides event details and attendee information.
 *
 * @param eventRepository Provides information about events
 */
class EventDetailViewModel(val eventRepository: ContentRepository2) : BaseViewModel() {
    /**
     * @property eventAttendeeInfoSummaryLoading Whether event attendee info summary is loading.
     * @property eventFacultyAttendeeInformationLoading Whether event faculty attendee information is loading.
     * @property eventTicketTypeAttendeeInformationLoading Whether event ticket type attendee information is loading.
     * @property viewRendering Resource that is rendered, with its content or error.
     */
    data class State(val eventAttendeeInfoSummaryLoading: MutableLiveData<Boolean>,
                     val eventFacultyAttendeeInformationLoading: MutableLiveData<Boolean>,
                     val eventTicketTypeAttendeeInformationLoading: MutableLiveData<Boolean>,
                     val viewRendering: MutableLiveData<Resource3<*>>)

    val state = State(MutableLiveData(),
            MutableLiveData(),
            MutableLiveData(),
            MutableLiveData())

    val event = MutableLiveData<EventDetail>()
    val eventError = MutableLiveData<ErrorInfo>()

    /**
     * Returns the mutable holder itself, so callers can also set the event.
     */
    fun getEventLiveData(): MutableLiveData<EventDetail> {
        return event
    }

    val facultyAttendees = MutableLiveData<List<Attendee>>()
    val facultyAttendeesError = MutableLiveData<ErrorInfo>()

    val ticketTypeAttendees = MutableLiveData<List<Attendee>>()
    val ticketTypeAttendeesError = MutableLiveData<ErrorInfo>()

    fun loadEvent(eventId: Long, publisherId: String) {
        state.eventAttendeeInfoSummaryLoading.value = true
        // Cleared first so a previous result is not rendered while this request is pending.
        state.viewRendering.value = null

        // observeForever stays attached after the first result, so every later emission repeats
        // these updates.
        eventRepository.getPublisher(eventId, publisherId).observeForever {
            state.eventAttendeeInfoSummaryLoading.value = false
            // All three loads share viewRendering, so whichever result arrives last is the one
            // rendered.
            state.viewRendering.value = it
            // The error branch runs only when data is null; a null resource stores a null error.
            it?.data?.let { event.value = it } ?: run { eventError.value = it?.error }
        }
    }

    /**
     * Same flow as loadEvent, with its own loading flag and result fields.
     */
    fun loadFacultyAttendees(eventId: Long, publisherId: String) {
        state.eventFacultyAttendeeInformationLoading.value = true
        state.viewRendering.value = null

        eventRepository.getPublisherItems(eventId, publisherId).observeForever {
            state.eventFacultyAttendeeInformationLoading.value = false
            state.viewRendering.value = it
            it?.data?.let { facultyAttendees.value = it } ?: run {
                facultyAttendeesError.value = it?.error
            }
        }
    }

    /**
     * Same flow as loadEvent, with its own loading flag and result fields.
     */
    fun loadTicketTypeAttendees(eventId: Long, publisherId: String) {
        state.eventTicketTypeAttendeeInformationLoading.value = true
        state.viewRendering.value = null

        eventRepository.getPublisherList(eventId, publisherId).observeForever {
            state.eventTicketTypeAttendeeInformationLoading.value = false
            state.viewRendering.value = it
            it?.data?.let { ticketTypeAttendees.value = it } ?: run {
                ticketTypeAttendeesError.value = it?.error
            }
        }
    }
}

/** The attendee information's refresh spinner follows each of the three loads. */
val EventDetailViewModel.State.loading: MutableLiveData<Boolean> get() = eventAttendeeInfoSummaryLoading

val EventDetailViewModel.State.refreshing: MutableLiveData<Boolean> get() = eventFacultyAttendeeInformationLoading

val EventDetailViewModel.State.updating: MutableLiveData<Boolean> get() = eventTicketTypeAttendeeInformationLoading

/** The attendee information's last-updated line: the latest result. */
val EventDetailViewModel.State.lastUpdated: MutableLiveData<Resource3<*>> get() = viewRendering
