/*
 * Loads one event and splits each repository emission into a rendering resource, a loading flag,
 * and either the event info or its error. Each loadEvent call attaches a new forever-observer to
 * the source it gets, and both extension properties below alias fields of State.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventStaffViewModel(private val eventRepository: EventRepository2) : BaseViewModel() {
    val state: State = State(
        viewRendering = MutableLiveData(),
        eventStaffAttendeeInfoSummaryLoading = MutableLiveData()
    )

    val eventInfo: MutableLiveData<EventInfo> = MutableLiveData()
    val eventRendering: MutableLiveData<ErrorInfo> = MutableLiveData()

    fun loadEvent(eventId: Long) {
        state.eventStaffAttendeeInfoSummaryLoading.value = true
        state.viewRendering.value = null
        eventRepository.event(eventId).observeForever(object : Observer<Resource3<EventInfo>?> {
            override fun onChanged(b: Resource3<EventInfo>?) {
                state.viewRendering.value = b
                state.eventStaffAttendeeInfoSummaryLoading.value = false
                // With null data the error is published; if the resource itself is null,
                // eventRendering receives null.
                b?.data?.also { info ->
                    eventInfo.value = info
                } ?: run {
                    eventRendering.value = b?.error
                }
            }
        })
    }

    /**
     * Holds the LiveData pair that isLoading and lastUpdated return directly.
     */
    data class State(
        val viewRendering: MutableLiveData<Resource3<*>>,
        val eventStaffAttendeeInfoSummaryLoading: MutableLiveData<Boolean>
    )
}

/** The staff's attendee summary: its refresh spinner and its last-updated line. */
val EventStaffViewModel.State.isLoading: MutableLiveData<Boolean> get() = eventStaffAttendeeInfoSummaryLoading

/**
 * Returns the same LiveData as viewRendering, so writes through either name are seen by both.
 */
val EventStaffViewModel.State.lastUpdated: MutableLiveData<Resource3<*>> get() = viewRendering
