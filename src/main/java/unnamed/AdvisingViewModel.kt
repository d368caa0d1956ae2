package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The advising screen's view model: AdvisingViewModel2 loads the advising of the student whose
 * AdvisingRepository this is, and the screen reads it under the names below.
 */
class AdvisingViewModel(advisingRepository: AdvisingRepository) : BaseViewModel() {

    /**
     * One MutableLiveData field per loading flag, each with a nullable Boolean element type.
     */
    data class State(
        val menuLoading: MutableLiveData<Boolean?>,
        val advisingStatusLoading: MutableLiveData<Boolean?>,
        val submitAdvisingStatusLoading: MutableLiveData<Boolean?>,
        val adviseeInfoLoading: MutableLiveData<Boolean?>,
        val loading: MutableLiveData<Boolean?>
    )

    init {
        // The initial state and these holders are created but not kept
        State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
        MutableLiveData<Boolean>()
    }

    private val advising = AdvisingViewModel2(advisingRepository)

    /** The last advising answer, for the "updated at" subtitle, and whether one is on its way. */
    class LoadState(val lastUpdated: LiveData<Resource2<Any>>, val isLoading: LiveData<Boolean>)

    val state = LoadState(advising.state.viewRendering, advising.state.advisingLoading)

    val appointments: LiveData<AdvisingResult> get() = advising.advisingResult

    val errors: LiveData<ApiError> get() = advising.advisingError

    fun load(isNetworkPreferred: Boolean) = advising.loadAdvising(isNetworkPreferred)
}
