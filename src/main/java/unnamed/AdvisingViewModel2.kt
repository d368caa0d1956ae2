/*
 * Loads advising data from the repository and exposes it as LiveData. loadAdvising resets
 * rendering and loading, detaches the previous source observer, and attaches an
 * AdvisingResultObserver that writes back into this model. onCleared detaches the last observer.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class AdvisingViewModel2(private val advisingRepository: AdvisingRepository): BaseViewModel() {
    val state: ViewState = ViewState(
        MutableLiveData(),
        MutableLiveData()
    )

    val advisingResult: MutableLiveData<AdvisingResult> = MutableLiveData()

    val advisingError: MutableLiveData<ApiError> = MutableLiveData()

    /**
     * Removes the observer from the latest loadAdvising call; null before the first load and after
     * clearing.
     */
    private var detachAdvising: (() -> Unit)? = null

    fun loadAdvising(isNetworkPreferred: Boolean) {
        state.viewRendering.value = null
        state.advisingLoading.value = true
        // Each call replaces the observer that feeds state and the result or error.
        detachAdvising?.invoke()
        val source = advisingRepository.advising(isNetworkPreferred)
        val observer = AdvisingResultObserver(this)
        source.observeForever(
            observer
        )
        detachAdvising = { source.removeObserver(observer) }
    }

    override fun onCleared() {
        detachAdvising?.invoke()
        // Dropped so a later invoke cannot detach twice.
        detachAdvising = null
        super.onCleared()
    }
}
