package unnamed

import androidx.lifecycle.MutableLiveData

class AdvisingViewModel2(private val advisingRepository: AdvisingRepository): BaseViewModel() {
    val state: ViewState = ViewState(
        MutableLiveData(),
        MutableLiveData()
    )

    val advisingResult: MutableLiveData<AdvisingResult> = MutableLiveData()

    val advisingError: MutableLiveData<ApiError> = MutableLiveData()

    fun loadAdvising(isNetworkPreferred: Boolean) {
        // Cleared before requesting so the previous result is not shown while loading.
        state.viewRendering.value = null
        state.advisingLoading.value = true
        // Each call attaches another observer that feeds state and the result or error.
        advisingRepository.advising(isNetworkPreferred).observeForever(
            AdvisingResultObserver(this)
        )
    }
}
