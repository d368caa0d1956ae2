package unnamed

import androidx.lifecycle.MutableLiveData as le

/**
 * adviseeRepository is a plain constructor parameter and is not stored.
 */
class ScheduleViewModel(adviseeRepository: EventRepository3) : BaseViewModel() {

    /**
     * viewRenderingX and viewRendering differ only in wrapper type, Resource versus ApiResponse3.
     */
    data class State(
        val scheduleLoading: le<Boolean?>,
        val viewRenderingX: le<Resource<Any?>?>,
        val viewRendering: le<ApiResponse3<Any>?>
    )

    init {
        // The initial state and these holders are created but not kept
        State(le(), le(), le())
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
        le<Boolean>()
    }
}
