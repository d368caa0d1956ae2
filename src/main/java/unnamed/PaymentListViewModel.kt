package unnamed

import androidx.lifecycle.MutableLiveData

class PaymentListViewModel(private val paymentListRepository: PaymentListRepository) : BaseViewModel() {

    // Two further live data holders are created before the state
    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * Both holders start empty; observers receive nothing until a loading flag or rendering
     * response is first set.
     */
    val state = State(paymentListLoading = MutableLiveData(), viewRendering = MutableLiveData())

    /**
     * data class definition for Payment List state
     */
    data class State(val paymentListLoading: MutableLiveData<Boolean>,
                     val viewRendering: MutableLiveData<ApiResponse3<Any>>)

}
