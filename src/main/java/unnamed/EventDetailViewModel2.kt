/*
 * Exposes staff listing and staff deletion for an event as LiveData. Each action posts its loading
 * flag and clears viewRenderingX, then observes the repository's LiveData. On every emission it
 * resets the flag, posts the raw result to viewRenderingX and routes the data or the error to the
 * matching output. The State extensions below alias its fields and merge both loading flags into
 * one.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventDetailViewModel2(private val eventRepository: ContentRepository2) :
    BaseViewModel() {

    /**
     * Arguments are positional: listStaffsLoading, deleteStaffLoading, viewRendering,
     * viewRenderingX. Each field gets its own new MutableLiveData.
     */
    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )

    val staffListLiveData = MutableLiveData<List<EventStaff>>()
    val errorLiveData = MutableLiveData<ErrorInfo>()
    val messageLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<ErrorInfo>()

    fun deleteStaff(eventId: Long, userId: String) {
        // postValue delivers on the main thread later, and posts made before delivery collapse
        // into the last one.
        state.deleteStaffLoading.postValue(true)
        state.viewRenderingX.postValue(null)
        eventRepository.getUserSettings(eventId, userId)
            .observeForever(object : Observer<Resource3<String>?> {
                override fun onChanged(b: Resource3<String>?) {
                    state.deleteStaffLoading.postValue(false)
                    state.viewRenderingX.postValue(b)
                    // A result with data goes to messageLiveData, and one without data goes to
                    // successLiveData as its error. A null result throws at b!!.
                    b?.data
                        ?.let { messageLiveData.postValue(it) }
                        ?: run {
                            successLiveData.postValue(b!!.error)
                        }
                }

            })
    }

    fun listStaffs(isNetworkPreferred: Boolean, userId: String, eventId: Long) {
        state.listStaffsLoading.postValue(true)
        state.viewRenderingX.postValue(null)
        eventRepository.getUserItems(isNetworkPreferred, userId, eventId)
            .observeForever(object : Observer<Resource3<List<EventStaff>>?> {
                override fun onChanged(b: Resource3<List<EventStaff>>?) {
                    state.listStaffsLoading.postValue(false)
                    state.viewRenderingX.postValue(b)
                    // An empty list still counts as data and is posted as an empty staff list;
                    // only null data routes the error.
                    b?.data?.let {
                        staffListLiveData.postValue(it)
                    } ?: run {
                        errorLiveData.postValue(b!!.error)
                    }
                }
            })
    }

    data class State(
        val listStaffsLoading: MutableLiveData<Boolean>,
        val deleteStaffLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<Resource2<*>>,
        val viewRenderingX: MutableLiveData<Resource3<*>>
    )
}

/** The staff list's last-updated line: the latest staff result. */
val EventDetailViewModel2.State.latestText: MutableLiveData<Resource3<*>> get() = viewRenderingX

val EventDetailViewModel2.State.latestResource: MutableLiveData<Resource2<*>> get() = viewRendering

/** The staff list's refresh spinner: listing or deleting staff. */
val EventDetailViewModel2.State.loading: LiveData<Boolean>
    get() = MediatorLiveData<Boolean>().apply {
        // Each read of loading builds a new MediatorLiveData, so keep and observe the returned
        // instance. Example: listing true and deleting false gives true.
        val flags = listOf(listStaffsLoading, deleteStaffLoading)
        flags.forEach { flag -> addSource(flag) { value = flags.any { it.value == true } } }
    }
