package unnamed

class WalletViewModel(private val walletRepository: DeviceRepository) : BaseViewModel() {

    /**
     * Each request has its own flag, so a validation and a transaction load can overlap.
     */
    val state = State(le(), le())

    var qrCodeValidateError = le<ApiError>()
    var qrCodeValidateResult = le<QrCodeInfo>()
    var recentTransactions = le<List<Transaction>>()
    var recentTransactionsError = le<ApiError>()

    data class State(
        val qrCodeValidateLoading: le<Boolean>,
        val recentTransactionLoading: le<Boolean>
    )

    fun validateQrCode(content: String) {
        state.qrCodeValidateLoading.n(true)
        walletRepository.getMessage(content).i {
            // Cleared first, so the flag resets whether a result or an error follows.
            state.qrCodeValidateLoading.n(false)
            it.data?.let { value ->
                this.qrCodeValidateResult.n(value)
            } ?: run {
                // A null data goes here, even when error is also null.
                this.qrCodeValidateError.n(it.error)
            }
        }
    }

    fun loadRecentTransactions() {
        state.recentTransactionLoading.n(true)
        // The recent-transaction list is filled from getDeviceList.
        walletRepository.getDeviceList().i {
            state.recentTransactionLoading.n(false)
            it.data?.let { values ->
                this.recentTransactions.n(values)
            } ?: run {
                this.recentTransactionsError.n(it.error)
            }
        }
    }

}
