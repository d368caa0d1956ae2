/*
 * Loads a student's history by student code and republishes it as LiveData, with a loading flag
 * and the raw result kept in State. loadHistory clears the result and raises the flag, then
 * observes the repository source forever. Each emission posts the result, lowers the flag, and
 * posts the items or, lacking data, the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class HistoryViewModel(
    private val regQRepository: RegQRepository,
) : BaseViewModel() {

    val state = State(
        MutableLiveData(),
        MutableLiveData()
    )
    val history = MutableLiveData<List<RegQHistoryItem>>()
    val error = MutableLiveData<ApiError>()

    data class State(
        val viewRendering: MutableLiveData<Resource2<Any>>,
        val historyLoading: MutableLiveData<Boolean>
    ) {
        /** The history list's names for them: the "updated at" subtitle and the refresh spinner. */
        val subtitle: MutableLiveData<Resource2<Any>> get() = viewRendering
        val refreshing: MutableLiveData<Boolean> get() = historyLoading
    }

    fun loadHistory(studentCode: String) {
        state.viewRendering.postValue(null)
        state.historyLoading.postValue(true)
        regQRepository.getHistory(
            studentCode
        ).observeForever(object : Observer<Resource2<List<RegQHistoryItem>>> {
            override fun onChanged(result: Resource2<List<RegQHistoryItem>>) {
                state.viewRendering.postValue(result)
                state.historyLoading.postValue(false)
                // An emission with null data, such as a failure, goes to error instead, and that
                // error may itself be null.
                val schedulesData = result?.data
                if (schedulesData != null) {
                    history.postValue(schedulesData)
                } else {
                    error.postValue(result?.error)
                }
            }
        })
    }

}
