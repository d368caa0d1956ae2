/*
 * Loads collaborations through a post repository and reports the outcome as LiveData: a loading
 * flag, the response on success, or the error otherwise.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ClassCollaborationViewModel(private val classCollaborationRepository: PostRepository) :
    BaseViewModel() {
    data class State(
        val classCollaborationSemesterLoading: MutableLiveData<Boolean>,
    )

    val state = State(MutableLiveData())
    val collaborations = MutableLiveData<CollaborationResponse>()
    val semesters = MutableLiveData<ApiError>()
    val error = MutableLiveData<ErrorInfo>()
    fun loadCollaborations(isNetworkPreferred: Boolean) {
        state.classCollaborationSemesterLoading.value = true
        /**
         * observeForever adds an observer that is never removed, so each call stacks another
         * subscription and every later emission reruns this block.
         */
        classCollaborationRepository.fetchPost(isNetworkPreferred).observeForever {
            state.classCollaborationSemesterLoading.value = false
            val jr = it?.data

            // A null data field counts as failure, so the error goes to error even when that error
            // is itself null.
            if (jr != null) {
                collaborations.value = jr

            } else {
                error.value = it.error as ErrorInfo?
            }

        }

    }
}
