/*
 * Holds screen state as LiveData: a rendering response and two loading flags grouped in State,
 * plus attendance-event, maintenance and period-open values.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class CourseViewModel(courseRepository: CourseRepository) : BaseViewModel() {
    data class State(
        val viewRendering: MutableLiveData<ApiResponse> = MutableLiveData(),
        val courseLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val submitFlagCourseLoading: MutableLiveData<Boolean> = MutableLiveData(),
    )

    val courseState = State()
    /**
     * The nullable type lets a null value be set.
     */
    val getAttendanceEventFlag = MutableLiveData<GetAttendanceEventFlag?>()
    val maintenance = MutableLiveData<Any>()
    val getAttendanceEventResponse = MutableLiveData<Any>()
    val isPeriodOpen = MutableLiveData<Boolean>()
}
