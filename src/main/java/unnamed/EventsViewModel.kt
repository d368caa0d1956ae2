/*
 * Loads events from a content repository into LiveData that a screen observes. Each load method
 * raises a loading flag, observes the repository's result, clears the flag, then posts the data to
 * a list or, when data is null, the error to an error holder. Only the cached path also publishes
 * the whole result to viewRendering, which the extension properties at the end expose as the
 * refresh and last-updated sources.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class EventsViewModel(private val eventRepository: ContentRepository2) : BaseViewModel() {

    data class EventsState(val viewRendering: MutableLiveData<Resource3<out Any?>>,
                           val eventsLoading:MutableLiveData<Boolean>,
                           val registeredEventLoading:MutableLiveData<Boolean>)

    val  state = EventsState(MutableLiveData(), MutableLiveData(), MutableLiveData())

    val events = MutableLiveData<List<Event>>()
    val eventsError = MutableLiveData<ErrorInfo>()

    val registeredEvents = MutableLiveData<List<Event>>()
    val registeredEventsError = MutableLiveData<ErrorInfo>()

    fun loadEvents(type: String) {
        state.registeredEventLoading.value = true
       /**
        * Results of this uncached lookup go to registeredEvents and its error holder, not to
        * events.
        */
       eventRepository.getItemsByType(type).observeForever{
           state.registeredEventLoading.value = false
           if (it?.data != null) {
               registeredEvents.value = it.data
           } else {
               registeredEventsError.value = it?.error
           }
       }
    }


    fun loadRegisteredEvents(type: String, isNetworkPreferred:Boolean) {

        // Reset first so observers of viewRendering see null until the repository emits.
        state.viewRendering.value = null
        state.eventsLoading.value = true

        eventRepository.getItemsByTypeCached(type, isNetworkPreferred).observeForever{

            state.viewRendering.value = it
            state.eventsLoading.value = false

            if (it?.data != null) {
                events.value = it.data
            } else {
                eventsError.value = it?.error
            }


        }
    }

}

/** The list's refresh spinner follows the events load. */
val EventsViewModel.EventsState.swipeRefreshLoading: MutableLiveData<Boolean> get() = eventsLoading

/** The last-updated line shows the latest events result. */
val EventsViewModel.EventsState.latestTextUpdated: MutableLiveData<Resource3<out Any?>> get() = viewRendering
