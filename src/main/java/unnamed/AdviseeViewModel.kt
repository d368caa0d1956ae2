/*
 * Holds observable screen state as LiveData: a loading flag and a rendering response grouped in
 * State, plus student values.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class AdviseeViewModel(

    adviseeRepository: AdviseeRepository,
) : BaseViewModel() {

    data class State(
        val examinationLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val viewRendering: MutableLiveData<ApiResponse3<Any>> = MutableLiveData(),
    )

    val adviseeState = State()

    /**
     * Private, so only this class can set or read it.
     */
    private val studentUid = MutableLiveData<Any>()
    val studentAdvisor = MutableLiveData<Any>()

}
