package unnamed

import androidx.lifecycle.MutableLiveData

class ExamViewModel(
    instructorRepository: InstructorRepository
) : BaseViewModel() {
    data class State(
        val examLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val viewRendering: MutableLiveData<Resource2<Any>> = MutableLiveData()
    )


    /**
     * State is created once per view model, so observers keep the same MutableLiveData fields.
     */
    val state = State()
    val exam = MutableLiveData<List<CourseItem>>()
    val error = MutableLiveData<ApiError>()


}
