package unnamed

import androidx.lifecycle.MutableLiveData as le

class ExamViewModel(
    instructorRepository: InstructorRepository
) : BaseViewModel() {
    data class State(
        val examLoading: le<Boolean> = le(),
        val viewRendering: le<Resource2<Any>> = le()
    )


    /**
     * State is created once per view model, so observers keep the same le fields.
     */
    val state = State()
    val exam = le<List<CourseItem>>()
    val error = le<ApiError>()


}
