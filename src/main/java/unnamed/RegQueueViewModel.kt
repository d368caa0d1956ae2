/*
 * Fetches the remaining-queue state for a queue id from the repository and publishes either the
 * data or the error. unsubscribe() closes the SignalR connection that regQQueueSignalR holds.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class RegQueueViewModel(
    private val regQRepository: RegQRepository,
    private val regQQueueSignalR: RegQQueueSignalR
) : BaseViewModel() {

    val queue = MutableLiveData<RemainingQueueItem>()
    val queueError = MutableLiveData<ApiError>()

    fun unsubscribe() {
        regQQueueSignalR.disconnect()
    }

    fun loadQueue(queueId: Long) {
        // Each call replaces the observer of the previous fetch.
        observeLatest(regQRepository.fetchQueue(queueId), Observer { resource ->
            val queueData = resource?.data
            // If the resource is null, queueError receives null.
            if (queueData != null) {
                queue.value = queueData
            } else {
                queueError.value = resource?.error
            }
        })
    }
}
