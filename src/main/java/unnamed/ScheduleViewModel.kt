/*
 * A view model built from an EventRepository3 that the class body neither stores nor calls.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ScheduleViewModel(adviseeRepository: EventRepository3) : BaseViewModel() {

    /**
     * A schedule loading flag plus two rendering holders of different response types, each of
     * which accepts null.
     */
    data class State(
        val scheduleLoading: MutableLiveData<Boolean?>,
        val viewRenderingX: MutableLiveData<Resource<Any?>?>,
        val viewRendering: MutableLiveData<ApiResponse3<Any>?>
    )

    init {
        // The initial state and these holders are created but not kept
        State(MutableLiveData(), MutableLiveData(), MutableLiveData())
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
    }
}
