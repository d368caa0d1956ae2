package unnamed

import androidx.lifecycle.MutableLiveData

class AdviseeGradeViewModel(private val adviseeRepository: EventRepository3) : BaseViewModel() {

    /**
     * Both holders start empty, so observers receive nothing until a loading flag or response is
     * set.
     */
    val state: State = State(gradeLoading = MutableLiveData(), viewRendering = MutableLiveData())

    // Two further live data holders are created after the state
    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * data class definition for advisee grade state
     */
    data class State(val gradeLoading: MutableLiveData<Boolean>,
                     val viewRendering: MutableLiveData<ApiResponse3<Any>>)

}
