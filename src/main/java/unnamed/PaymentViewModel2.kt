/*
 * Holds the current semester's tuition LiveData beside an Int LiveData, plus a State holding a
 * payment-status loading flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class PaymentViewModel2(
    paymentRepository: BillingRepository
) : BaseViewModel() {

    data class State(
        val checkPaymentStatusLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    private val currentSemesterPayment = MutableLiveData<StudentTuition>()
    private val currentSemesterPaymentUpdated = MutableLiveData<Int>()
    private val state = PaymentViewModel2.State()

}
