/*
 * Sends a queue review through the repository and reports progress and outcome as LiveData.
 * state.evaluationLoading is true while a request is pending. A result that carries data sets
 * submitted to true, and any other result publishes its error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class QueueReviewViewModel(
    private val regQueueRepository: QueueRepository
) : BaseViewModel() {

    val state = State(MutableLiveData())
    val submitted = MutableLiveData<Boolean>()
    val error = MutableLiveData<ApiError>()

    fun submitReview(
        queueId: Long,
        rate: Int,
        review: String
    ) {
        state.evaluationLoading.value = true
        // The observer is registered with observeForever and never removed here, so each emission
        // resets the loading flag and is handled again.
        regQueueRepository.submitReview(queueId, rate, review).observeForever {
            state.evaluationLoading.value = false
            it?.data?.also {
                submitted.value = true
            } ?: run {
                // Here `it` is the whole emission, so a null emission or one without an error sets
                // error to null.
                error.value = it?.error
            }
        }
    }

    data class State(val evaluationLoading: MutableLiveData<Boolean>) {
        /** The evaluation sheet's name for the flag. */
        val loading: MutableLiveData<Boolean> get() = evaluationLoading
    }
}
