/*
 * Loads exam-related schedules for a screen from two repositories, either enrollment courses for a
 * semester or examination items, and both paths write to the same schedules, error and state
 * LiveData. Each load sets the loading flag first, then the repository result clears it and sends
 * either the data or the error. State holds the loading flag and the last raw examination
 * response, and subTitle and isRefreshing are only other names for those same two objects.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ExaminationViewModel(
    private val examinationRepository: DataRepository3,
    private val enrollmentRepository: ContentRepository
) : BaseViewModel() {

    /**
     * Both LiveData start with no value until a load sets them.
     */
    val state = State(MutableLiveData(), MutableLiveData())

    val schedules = MutableLiveData<List<ExaminationInfo>>()
    val error = MutableLiveData<ApiError>()

    fun loadEnrollments(semester: String, isNetworkPreferred: Boolean) {
        // Set before observing, so a result that comes back at once still ends in false.
        state.scheduleLoading.value = true
        // Each call replaces the observer of the previous fetch, of either kind, as both feed
        // schedules.
        observeLatest(enrollmentRepository
            .observeBySemester(semester, isNetworkPreferred), Observer {
                state.scheduleLoading.value = false
                if (it?.data != null) {
                    schedules.value = it.data.courses
                } else {
                    // Runs when the wrapper or its data is null, so error can be set to null.
                    error.value = it?.error
                }
            })
    }

    fun loadExaminations(isNetworkPreferred: Boolean) {
        // Clears the previous response, so observers of viewRendering see null until the new
        // result arrives.
        state.viewRendering.value = null
        state.scheduleLoading.value = true

        // Each call replaces the observer of the previous fetch, of either kind.
        observeLatest(examinationRepository
            .loadItems(isNetworkPreferred), Observer {
                state.scheduleLoading.value = false
                // The whole response is stored, whether it holds data or an error.
                state.viewRendering.value = it
                if (it?.data != null) {
                    schedules.value = it.data
                } else {
                    error.value = it?.error
                }
            })
    }

    data class State(
        val viewRendering: MutableLiveData<ApiResponse3<*>>,
        val scheduleLoading: MutableLiveData<Boolean>
    ) {
        /**
         * Returns the same object as viewRendering, so writing through either name updates both.
         */
        val subTitle: MutableLiveData<ApiResponse3<*>> get() = viewRendering
        val isRefreshing: MutableLiveData<Boolean> get() = scheduleLoading
    }
}
