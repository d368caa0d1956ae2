/*
 * Holds view state as LiveData, with a State bundle for two render streams and a loading flag,
 * plus separate streams for the schedule, its error and empty outcomes, and booking success and
 * failure.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ClassScheduleViewModel(classScheduleRepository: InstructorRepository) : BaseViewModel() {

    data class State(
        val viewRendering: MutableLiveData<Resource2<Any>>,
        val viewRenderingX: MutableLiveData<Resource3<Any>>,
        val classScheduleLoading: MutableLiveData<Boolean>,
    )

    /**
     * Each holder starts with no value, so observers get nothing until something is posted.
     */
    private val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData())

    private val classSchedule = MutableLiveData<Any>()
    private val classScheduleError = MutableLiveData<Any>()
    private val classScheduleEmpty = MutableLiveData<Any>()
    private val bookingSuccess = MutableLiveData<Any>()
    private val bookingError = MutableLiveData<Any>()
}
