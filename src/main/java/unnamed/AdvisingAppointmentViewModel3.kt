/*
 * Holds LiveData for an appointments screen: a state object pairing a loading flag with a
 * rendering result, plus two untyped appointment holders.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class AdvisingAppointmentViewModel3(advisingAppointmentRepository: RemoteDataRepository):BaseViewModel() {

    val state = AppointmentsState(MutableLiveData(), MutableLiveData())

    data class AppointmentsState(val appointmentsLoading:MutableLiveData<Boolean>,
                                 val viewRendering:MutableLiveData<Resource2<Any?>>)

    val blanAppointments = MutableLiveData<Any>()
    val blankAppointmentsThisMonth = MutableLiveData<Any>()

}
