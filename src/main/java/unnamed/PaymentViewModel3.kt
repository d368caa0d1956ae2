/*
 * Loads fees, payment gateways, receipts and checkout results through BillingRepository and
 * publishes each as LiveData, with its own error LiveData and a loading flag in loadingState. Each
 * fetch sets its flag to true and subscribes with observeForever. On an emission it clears the
 * flag and writes the data or the error. Variants of one request share outputs, so the two
 * checkout, two receipt and three fee calls overwrite each other's values and flags.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class PaymentViewModel3(val paymentRepository: BillingRepository) : BaseViewModel() {

    // region STATE & ERRORS
    val loadingState = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
    )

    /**
     * There is one flag per request kind, so a finished gateway load clears only
     * paymentGatewaysLoading.
     */
    data class State(
        val tuitionFessLoading: MutableLiveData<Boolean>,
        val paymentGatewaysLoading: MutableLiveData<Boolean>,
        val paymentReceiptLoading: MutableLiveData<Boolean>,
        val checkoutGatewayLoading: MutableLiveData<Boolean>
    )

    val fees = MutableLiveData<StudentTuition>()
    val gateways = MutableLiveData<List<PaymentGateway>>()
    val receipts = MutableLiveData<List<Invoice>>()
    val checkoutResult = MutableLiveData<PaymentOption>()


    val feesError = MutableLiveData<ApiError>()
    val gatewaysError = MutableLiveData<ApiError>()
    val receiptsError = MutableLiveData<ApiError>()
    val checkoutError = MutableLiveData<ApiError>()
    // endregion

    fun fetchCheckout(paymentOption: String, gatewayCode: String) {
        // Setting value and calling observeForever both require the main thread, so these methods
        // must be called from it.
        loadingState.checkoutGatewayLoading.value = true
        paymentRepository.fetchPaymentOption(paymentOption, gatewayCode).observeForever {
            loadingState.checkoutGatewayLoading.value = false
            // When data is null, the error is written even if it is null too, so error observers
            // can receive null, and loading still ends.
            it?.data?.let { paymentOption ->
                checkoutResult.value = paymentOption
            } ?: run {
                checkoutError.value = it?.error
            }
        }
    }

    fun fetchCheckoutForSemester(paymentOption: String, gatewayCode: String, semesterId: Long) {
        loadingState.checkoutGatewayLoading.value = true
        // This writes the same checkoutResult and checkoutError as fetchCheckout, so observers
        // cannot tell which call produced a value.
        paymentRepository.fetchPaymentOptionAt(paymentOption, gatewayCode, semesterId).observeForever {
            loadingState.checkoutGatewayLoading.value = false
            it?.data?.let { paymentOption ->
                checkoutResult.value = paymentOption
            } ?: run {
               checkoutError.value = it?.error
            }
        }
    }

    fun fetchGateways() {
        loadingState.paymentGatewaysLoading.value = true
        // The block runs on every emission of the returned LiveData, not only the first, so later
        // emissions clear the flag again and replace gateways.
        paymentRepository.fetchPaymentMethods().observeForever {
            loadingState.paymentGatewaysLoading.value = false
            it?.data?.let { gateways ->
                this.gateways.value = gateways
            } ?: run {
                gatewaysError.value = it?.error
            }
        }
    }

    fun fetchReceipts() {
        loadingState.paymentReceiptLoading.value = true
        paymentRepository.fetchInvoices().observeForever {
            loadingState.paymentReceiptLoading.value = false
            it?.data?.let { receipts ->
                this.receipts.value = receipts
            } ?: run {
                receiptsError.value = it?.error
            }
        }
    }

    fun fetchReceiptsForOrder(orderId: Long) {
        loadingState.paymentReceiptLoading.value = true
        paymentRepository.fetchInvoicesById(orderId).observeForever {
            loadingState.paymentReceiptLoading.value = false
            it?.data?.let { receipts ->
                this.receipts.value = receipts
            } ?: run {
                receiptsError.value = it?.error
            }
        }
    }

    fun fetchFees(semesterId: Long) {
        loadingState.tuitionFessLoading.value = true
        paymentRepository.fetchProfileById(semesterId).observeForever {
            loadingState.tuitionFessLoading.value = false
            it?.data?.let { fees ->
                this.fees.value = fees
            } ?: run {
                feesError.value = it?.error
            }
        }
    }

    fun fetchLatestFees() {
        loadingState.tuitionFessLoading.value = true
        paymentRepository.fetchProfile().observeForever {
            // Emissions without a date (the placeholder of a request already running) are
            // skipped. The loading flag stays true until an answer with a date arrives.
            it.date?.let { _ ->
                loadingState.tuitionFessLoading.value = false
                it?.data?.let { fees ->
                    this.fees.value = fees
                } ?: run {
                    feesError.value = it?.error
                }
            }
        }
    }

    fun fetchFeesForOrder(orderId: Long) {
        loadingState.tuitionFessLoading.value = true
        // This shares fees and tuitionFessLoading with fetchFees and fetchLatestFees, so it can
        // clear the flag while fetchLatestFees still waits for its dated answer.
        paymentRepository.fetchProfileDetail(orderId).observeForever {
            loadingState.tuitionFessLoading.value = false
            it?.data?.let { fees ->
                this.fees.value = fees
            } ?: run {
                feesError.value = it?.error
            }
        }
    }
}
