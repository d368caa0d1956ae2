/*
 * Drives an advising appointment screen. Each of the three actions raises a loading flag in State,
 * asks the repository for a LiveData result and, when that result arrives, lowers the flag and
 * sends the data or its error to separate LiveData fields. Loading slots also publishes the raw
 * result through viewRendering, which State exposes as lastUpdated. Booking and cancelling feed
 * one progress dialog through showDialog.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class AppointmentViewModel(private val advisingAppointmentRepository : RemoteDataRepository) : BaseViewModel() {
    /**
     * Groups the loading flags and the last raw result so the view can bind them. Each instance
     * builds its own LiveData objects.
     */
    data class State(
        val slotsLoading : MutableLiveData<Boolean> = MutableLiveData(),
        val updateStatusLoading : MutableLiveData<Boolean> = MutableLiveData(),
        val viewRendering : MutableLiveData<Resource2<Any>> = MutableLiveData(),
        val sessionsLoading : MutableLiveData<Boolean> = MutableLiveData(),
        val bookLoading : MutableLiveData<Boolean> = MutableLiveData(),
        val cancelLoading : MutableLiveData<Boolean> = MutableLiveData()
    ) {
        /** The last sessions answer, for the "updated at" subtitle. */
        val lastUpdated: LiveData<Resource2<Any>> get() = viewRendering

        /** Whether the sessions are being loaded (the pull-to-refresh spinner). */
        val isLoading: LiveData<Boolean> get() = sessionsLoading

        /** Whether a booking or a cancellation is being sent (the progress dialog). */
        val showDialog: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            // Both flags feed one dialog, which takes the value set most recently by either flag.
            addSource(bookLoading) { value = it }
            addSource(cancelLoading) { value = it }
        }
    }
    val state = State()
    val appointments = MutableLiveData<List<AdvisingSession>>()
    val slotsError = MutableLiveData<ApiError?>()
    val bookMessage = MutableLiveData<String>()
    val bookError = MutableLiveData<ApiError?>()
    val cancelMessage = MutableLiveData<String>()
    val cancelError = MutableLiveData<ApiError?>()
    fun loadSlots(appointmentId: Long) {
        // Clearing first means observers of lastUpdated see null while a reload is under way.
        state.viewRendering.value = null
        state.sessionsLoading.value = true
        advisingAppointmentRepository.fetchList(appointmentId).observeForever {
            state.viewRendering.value = it
            state.sessionsLoading.value = false
            val list = it?.data
            // A non-null list replaces appointments. Otherwise the error is published, and a null
            // result publishes a null error.
            if (list!=null)
                appointments.value = list
            else
                slotsError.value = it?.error
        }
    }
    fun book(appointmentId: Long, sessionId: Long, slotId: Long) {
        state.bookLoading.value = true
        advisingAppointmentRepository.fetchRange(appointmentId, sessionId, slotId).observeForever {
            // The flag drops before the outcome is sent, so the dialog closes just as the message
            // or error arrives.
            state.bookLoading.value = false
            val message = it?.data
            if (message!=null)
                bookMessage.value = message
            else
                bookError.value = it?.error
        }
    }
    fun cancel(appointmentId: Long, sessionId: Long, slotId: Long) {
        state.cancelLoading.value = true
        advisingAppointmentRepository.fetchAltRange(appointmentId, sessionId, slotId).observeForever {
            state.cancelLoading.value = false
            val message = it?.data
            if (message!=null)
                cancelMessage.value = message
            else
                cancelError.value = it?.error
        }
    }
}
