/*
 * Loads an event's detail, its organizer menu items and its staff menu items from three
 * repositories, each into its own data and error LiveData. Each load raises its loading flag in
 * State, subscribes with observeForever, and clears the flag when a resource arrives. Detail and
 * organizer loads also reset viewRendering to null first and then store the raw resource in it.
 * The State.loading extension merges the three flags into a single indicator.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class EventViewModel3(
    private val eventRepository: ContentRepository2,
    private val eventStaffRepository: EventRepository2,
    private val eventOrganizerRepository: EventRepository
) : BaseViewModel() {

    data class State(
        val eventStaffMenusLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<Any?>,
        val eventDetailLoading: MutableLiveData<Boolean>,
        val eventOrganizerLoading: MutableLiveData<Boolean>
    )

    val state = State(
        eventStaffMenusLoading = MutableLiveData(),
        viewRendering = MutableLiveData(),
        eventDetailLoading = MutableLiveData(),
        eventOrganizerLoading = MutableLiveData()
    )

    val staffList = MutableLiveData<List<MenuItem2>>()
    val staffError = MutableLiveData<ErrorInfo>()

    fun loadEvent(eventId: Long, isNetworkPreferred: Boolean) {
        state.eventDetailLoading.value = true
        /**
         * Clearing viewRendering first means observers see null while this fetch is pending, and
         * the new resource only once it arrives.
         */
        state.viewRendering.value = null

        val resourceLiveData = eventRepository.getItem(eventId, isNetworkPreferred)

        resourceLiveData.observeForever { resource ->
            state.eventDetailLoading.value = false
            state.viewRendering.value = resource

            // When data is null, eventError gets the resource's error, which is null if the
            // resource itself is null.
            val event = resource?.data
            if (event != null) {
                this.event.value = event
            } else {
                eventError.value = resource?.error
            }
        }
    }

    val event = MutableLiveData<Event>()
    val eventError = MutableLiveData<ErrorInfo>()

    val organizers = MutableLiveData<List<MenuItem2>>()
    val organizersError = MutableLiveData<ErrorInfo>()

    fun loadOrganizers(eventId: Long) {
        state.eventOrganizerLoading.value = true
        state.viewRendering.value = null
        val resourceLiveData = eventOrganizerRepository.fetchItemsById(eventId)
        resourceLiveData.observeForever { resource ->
            state.eventOrganizerLoading.value = false
            state.viewRendering.value = resource
            val organizers = resource?.data
            if (organizers != null) {
                this.organizers.value = organizers
            } else {
                // The cast adapts the resource's error type to organizersError; a null error
                // passes through as null.
                organizersError.value = resource?.error as ErrorInfo?
            }
        }
    }

    /**
     * Unlike the other two loads, this one leaves viewRendering untouched.
     */
    fun loadStaff(eventId: Long) {
        state.eventStaffMenusLoading.value = true
        val resourceLiveData = eventStaffRepository.fetchItemsById(eventId)
        resourceLiveData.observeForever { resource ->
            state.eventStaffMenusLoading.value = false
            val staffItems = resource?.data
            if (staffItems != null) {
                staffList.value = staffItems
            } else {
                staffError.value = resource?.error
            }
        }
    }
}

/** Whether any of the event's loads is running: the organizer's and the staff's menu screens show one dialog for them. */
val EventViewModel3.State.loading: LiveData<Boolean>
    get() = MediatorLiveData<Boolean>().apply {
        // Each getter call builds a new mediator, so a caller should keep the instance it
        // observes. Every flag change recomputes the value: with detail false, organizer true and
        // staff unset, it is true. It goes back to false only when no flag holds true.
        val flags = listOf(eventDetailLoading, eventOrganizerLoading, eventStaffMenusLoading)
        flags.forEach { flag -> addSource(flag) { value = flags.any { it.value == true } } }
    }
