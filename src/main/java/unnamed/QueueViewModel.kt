/*
 * Loads a student's queue ticket and the remaining-queue figures from QueueRepository and
 * publishes each outcome on its own LiveData. Each load raises its flag in loadingState, observes
 * the repository's LiveData with observeForever, and on every emission lowers the flag and posts
 * either the data or the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class QueueViewModel(private val regQRepository: QueueRepository): BaseViewModel() {
    private val eventLiveData = MutableLiveData<Any>()

    /**
     * Both flags have no value until the first load sets them.
     */
    val loadingState = State(
        MutableLiveData(),
        MutableLiveData()
    )

    val queueData = MutableLiveData<QueueResponseItem>()
    val remainingQueueData = MutableLiveData<RemainingQueueItem>()
    val queueError = MutableLiveData<ApiError>()
    val remainingQueueError = MutableLiveData<ApiError>()

    fun loadStudentQueue(studentCode: String) {
        loadingState.queueLoading.value = true
        regQRepository.getStudentQueue(studentCode).observeForever(Observer { response ->
            loadingState.queueLoading.value = false
            // A null response, or one without data, goes to the error LiveData, which then
            // receives the response's error or null.
            val body = response?.data
            if (body != null) {
                queueData.value = body
            } else {
                queueError.value = response?.error
            }
        })
    }

    fun loadRemainingQueue(queueId: Long) {
        loadingState.queueRemainingLoading.value = true
        regQRepository.getRemainingQueue(queueId).observeForever(Observer { response ->
            loadingState.queueRemainingLoading.value = false
            val body = response?.data
            if (body != null) {
                remainingQueueData.value = body
            } else {
                remainingQueueError.value = response?.error
            }
        })
    }

    /**
     * Groups the two loading flags so a screen can observe each request separately.
     */
    data class State(
            val queueLoading: MutableLiveData<Boolean>,
            val queueRemainingLoading: MutableLiveData<Boolean>
    ) {
        /** The queue screen's names for the two flags: the ticket load and the position load. */
        val dialog: MutableLiveData<Boolean> get() = queueLoading
        val progress: MutableLiveData<Boolean> get() = queueRemainingLoading
    }
}
