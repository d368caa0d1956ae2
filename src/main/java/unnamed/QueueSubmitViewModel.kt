/*
 * Submits a result for a queue entry through the repository and reports the outcome through
 * LiveData. The cancel-loading flag in state is raised before the request and cleared when a
 * response arrives. A response carrying data sets success; any other response, including a null
 * one, posts its error to results.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class QueueSubmitViewModel(val repository: QueueRepository): BaseViewModel() {
    data class State(val cancelLoading: MutableLiveData<Boolean>) {
        /** The cancel sheet's name for the flag. */
        val loading: MutableLiveData<Boolean> get() = cancelLoading
    }

    val state = State(MutableLiveData<Boolean>())
    val success = MutableLiveData<Boolean>()
    val results = MutableLiveData<ApiError?>()

    fun submitResult(queueId: Long, result: String, detail: String) {
        state.cancelLoading.value = true

        repository.submit(queueId, result, detail).observeForever(Observer {
            state.cancelLoading.value = false

            // 有响应
            if(it?.data != null) {
                success.value = true
            }
            else {
                // A null response posts a null error here.
                results.value = it?.error
            }
        })
    }
}
