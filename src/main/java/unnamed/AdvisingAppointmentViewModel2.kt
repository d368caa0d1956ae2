/*
 * Holds observable session-loading and rendering state for callers, while the advisor list and its
 * error stay private to this view model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class AdvisingAppointmentViewModel2(
        advisingAppointmentRepository: RemoteDataRepository) : BaseViewModel() {
    data class State(val sessionLoading: MutableLiveData<Boolean>,
                     val viewRendering: MutableLiveData<Resource2<Any>>)

    val state = State(MutableLiveData(), MutableLiveData())
    private val advisors = MutableLiveData<List<Any>>()
    private val advisorsError = MutableLiveData<ErrorInfo>()

}
