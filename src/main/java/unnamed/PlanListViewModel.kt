/*
 * loadPlans raises the refresh flag and asks the repository's fetchNoteItems for the semester.
 * When the answer arrives, it clears the flag, keeps the whole answer in refreshState, and then
 * splits it into plans or errors.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** The saved study plans of a semester (GET v1/plans/semester/{semesterId}). */
class PlanListViewModel(private val plannerRepository: CourseRepository2) : BaseViewModel() {

    /** The pull-to-refresh flag and the last answer, whose time the list shows. */
    class RefreshState(
        val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(),
        val resource: MutableLiveData<Resource2<List<Plan>>?> = MutableLiveData()
    )

    val refreshState = RefreshState()
    val plans = MutableLiveData<List<Plan>?>()
    val errors = MutableLiveData<ApiError?>()

    fun loadPlans(semesterId: Long) {
        refreshState.isRefreshing.value = true
        plannerRepository.fetchNoteItems(semesterId).observeForever { response ->
            refreshState.isRefreshing.value = false
            refreshState.resource.value = response
            // An answer without data sets errors, possibly to null, and leaves plans as they were.
            response?.data?.let { plans.value = it } ?: run { errors.value = response?.error }
        }
    }
}
