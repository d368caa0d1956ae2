/*
 * Declares the LiveData a course advising screen observes: State holds a view result and three
 * loading flags, and each data field has an ErrorInfo field beside it for failures.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class CourseViewModel2 constructor(
    courseRepository: CourseRepository
) : BaseViewModel() {
    data class State(
        val viewRendering: MutableLiveData<Resource2<Any>> = MutableLiveData(),
        val advisingInformationLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val submitFlaggedCourseLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val deleteFlaggedCourseLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    /**
     * Created once with the view model; its default MutableLiveData instances hold no value until
     * something sets them.
     */
    val state = State()
    val advisingInformation = MutableLiveData<Any>()
    val advisingInformationError = MutableLiveData<ErrorInfo>()
    val flaggedCourseList = MutableLiveData<Any>()
    val flaggedCourseListError = MutableLiveData<ErrorInfo>()
    val submitFlaggedCourse = MutableLiveData<Any>()
    val submitFlaggedCourseError = MutableLiveData<ErrorInfo>()

}
