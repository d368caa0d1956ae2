/*
 * Asks the billing repository for the fee slip of a due date and amount. It raises a loading flag
 * for the call and then publishes either the slip or the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** The bill-payment slip of a due date and amount (POST v1/payments/bill_payment/barcode). */
class BillPaymentPresenter(private val paymentRepository: BillingRepository) : BaseViewModel() {

    class LoadingState(val loading: MutableLiveData<Boolean> = MutableLiveData())

    val loadingState = LoadingState()
    val billDetails = MutableLiveData<DueDateFee>()
    val errors = MutableLiveData<ApiError?>()

    fun loadBill(dueDate: String, amount: Float) {
        loadingState.loading.value = true
        /**
         * observeForever has no lifecycle owner, and nothing here removes the observer, so each
         * loadBill call adds one more.
         */
        paymentRepository.fetchDueDateFee(dueDate, amount).observeForever { response ->
            loadingState.loading.value = false
            // A null response, or one without data, sets errors to its error, and that error may
            // itself be null.
            response?.data?.let { billDetails.value = it } ?: run { errors.value = response?.error }
        }
    }
}
