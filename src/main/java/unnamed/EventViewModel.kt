/*
 * Loads one event, its tickets and a ticket purchase from the repository. Each call sets its own
 * loading flag in State, clears it when the LiveData result arrives, and sends the data or the
 * error to a matching pair of LiveData fields. All three calls write the raw result into
 * viewRenderingX, so that field holds the answer of whichever call finished last.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class EventViewModel(private val eventRepository: ContentRepository2) : BaseViewModel() {
    data class State(
        val viewRendering : MutableLiveData<Resource2<Any>> = MutableLiveData(),
        val viewRenderingX : MutableLiveData<Resource3<Any>> = MutableLiveData(),
        val eventDetailLoading : MutableLiveData<Boolean> = MutableLiveData(),
        val eventTicketsLoading : MutableLiveData<Boolean> = MutableLiveData(),
        val purchaseTicketLoading : MutableLiveData<Boolean> = MutableLiveData()
    )
    val state = State()
    val event = MutableLiveData<Event>()
    val eventError = MutableLiveData<ErrorInfo?>()
    val tickets = MutableLiveData<DetailDto>()
    val ticketsError = MutableLiveData<ErrorInfo?>()
    val purchaseResult = MutableLiveData<DetailDto>()
    val purchaseError = MutableLiveData<ErrorInfo?>()
    /**
     * isNetworkPreferred goes to getItem unchanged; this view model does not read it.
     */
    fun loadEvent(eventId: Long, isNetworkPreferred: Boolean) {
        state.viewRenderingX.value = null
        state.eventDetailLoading.value = true
        eventRepository.getItem(eventId, isNetworkPreferred).observeForever {
            state.viewRenderingX.value = it
            state.eventDetailLoading.value = false
            // apply returns its receiver, so the elvis branch runs only when data is null. The
            // error then goes to eventError, and a null result sends a null error.
            it?.data?.apply { event.value = this } ?: apply { eventError.value = it?.error }
        }
    }
    fun loadTickets(eventId: Long) {
        state.viewRenderingX.value = null
        state.eventTicketsLoading.value = true
        eventRepository.getDetail(eventId).observeForever {
            state.viewRenderingX.value = it
            state.eventTicketsLoading.value = false
            it?.data?.apply { tickets.value = this } ?: apply { ticketsError.value = it?.error }
        }
    }
    fun purchaseTicket(eventId: Long, ticketId: Long) {
        state.viewRendering.value = null
        state.purchaseTicketLoading.value = true
        eventRepository.getLinkedDetail(eventId, ticketId).observeForever {
            state.viewRenderingX.value = it
            state.purchaseTicketLoading.value = false
            it?.data?.apply { purchaseResult.value = this } ?: apply { purchaseError.value = it?.error }
        }
    }
}
