/*
 * Runs two independent requests against the device repository, QR code validation and
 * recent-transaction loading, each with its own loading flag in State and its own result and error
 * LiveData. Each call raises its flag, observes the repository's LiveData, clears the flag on
 * every emission, then posts the data if present and the error otherwise.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class WalletViewModel(private val walletRepository: DeviceRepository) : BaseViewModel() {

    val state = State(MutableLiveData(), MutableLiveData())

    var qrCodeValidateError = MutableLiveData<ApiError>()
    var qrCodeValidateResult = MutableLiveData<QrCodeInfo>()
    var recentTransactions = MutableLiveData<List<Transaction>>()
    var recentTransactionsError = MutableLiveData<ApiError>()

    /**
     * isLoading and isProcessing return the same LiveData instances as the constructor fields, not
     * copies.
     */
    data class State(
        val qrCodeValidateLoading: MutableLiveData<Boolean>,
        val recentTransactionLoading: MutableLiveData<Boolean>
    ) {
        /** The flags under the names the scan-to-pay screen observes. */
        val isLoading get() = recentTransactionLoading
        val isProcessing get() = qrCodeValidateLoading
    }

    fun validateQrCode(content: String) {
        state.qrCodeValidateLoading.postValue(true)
        walletRepository.getMessage(content).observeForever {
            state.qrCodeValidateLoading.postValue(false)
            it.data?.let { value ->
                this.qrCodeValidateResult.postValue(value)
            } ?: run {
                this.qrCodeValidateError.postValue(it.error)
            }
        }
    }

    fun loadRecentTransactions() {
        state.recentTransactionLoading.postValue(true)
        // The recent transactions come from getDeviceList, whose data is posted unchanged as the
        // list of transactions.
        walletRepository.getDeviceList().observeForever {
            state.recentTransactionLoading.postValue(false)
            it.data?.let { values ->
                this.recentTransactions.postValue(values)
            } ?: run {
                this.recentTransactionsError.postValue(it.error)
            }
        }
    }

}
