/*
 * Loads staff events for an organization and type and republishes them as LiveData, along with a
 * loading flag and the raw result for the view. loadStaffs clears the result and raises the flag,
 * then observes the repository source forever. Each emission lowers the flag, posts the result,
 * and posts either the list or the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

// stateful view model
class EventViewModel2(
    private val eventRepository: EventRepository2
) : ViewModel() {

    val state = State(
        MutableLiveData(),
        MutableLiveData()
    )

    val staffs = MutableLiveData<List<Event>>()
    val error = MutableLiveData<ErrorInfo>()

    data class State(
        val viewRendering: MutableLiveData<Resource3<*>>,
        val eventStaffsLoading: MutableLiveData<Boolean>,
    )

    fun loadStaffs(
        organizationId: String,
        type: String,
    ) {
        state.eventStaffsLoading.postValue(true)
        // Posting null first lets observers drop the previous result while the new load runs.
        state.viewRendering.postValue(null)
        eventRepository.getStaffs(
            organizationId,
            type
        ).observeForever(object : Observer<Resource3<List<Event>>?> {
            override fun onChanged(result: Resource3<List<Event>>?) {
                state.eventStaffsLoading.postValue(false)
                state.viewRendering.postValue(result)
                val staffsData = result?.data
                if (staffsData != null) {
                    staffs.postValue(staffsData)
                } else {
                    error.postValue(result?.error)
                }
            }
        })
    }

}

/** The staff's event list: its last-updated line and its refresh spinner. */
val EventViewModel2.State.lastUpdated: MutableLiveData<Resource3<*>> get() = viewRendering

/**
 * Another name for eventStaffsLoading.
 */
val EventViewModel2.State.isLoading: MutableLiveData<Boolean> get() = eventStaffsLoading
