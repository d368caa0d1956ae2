package unnamed

import androidx.lifecycle.MutableLiveData

class AdvisingAppointmentViewModel(private val advisingAppointmentRepository: RemoteDataRepository) : BaseViewModel() {

    /**
     * The loading holder starts empty, so observers get no callback until a Boolean is set.
     */
    val state = State(createAppointmentSessionLoading = MutableLiveData())

    // Two further live data holders are created after the state
    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * data class definition for Advisee Create Appointment state
     */
    data class State(val createAppointmentSessionLoading: MutableLiveData<Boolean>)

}
