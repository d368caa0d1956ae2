/*
 * Starts QR-code or amount-only transfers through the repository and republishes the outcome as
 * LiveData. Each transfer call first sets the shared loading flag to true, then observes the
 * LiveData the repository returns. On every emission it clears the flag and posts either the
 * response data to transferResult or the error to errorMessage.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EWalletTransferViewModel(krungsriEWalletTransferRepository: EWalletTransferRepository) : BaseViewModel() {
    private val repository = krungsriEWalletTransferRepository
    var transferResult = MutableLiveData<BalanceResponse>()
    var errorMessage = MutableLiveData<ApiError>()

    val state = State(transferLoading = MutableLiveData())

    data class State(
        val transferLoading: MutableLiveData<Boolean>
    ) {
        // loading returns the same LiveData as transferLoading, so observers of either name see
        // the same updates.
        val loading get() = transferLoading
    }

    fun transferByQrCode(qrCodeContent: String, amount:Float, deviceId: String) {
        state.transferLoading.value = true
        repository.transferByQrCode(qrCodeContent, amount, deviceId).observeForever(
            Observer {
                state.transferLoading.value = false
                // When the emission carries data it becomes the result; otherwise its error goes
                // to errorMessage.
                it?.data?.let {
                    transferResult.value = it
                } ?: kotlin.run {
                    errorMessage.value = it.error
                }
            }
        )
    }

    fun transferByAmount(amount:Float, deviceId: String) {
        state.transferLoading.value = true
        repository.transferByAmount(amount, deviceId).observeForever(
            Observer {
                state.transferLoading.value = false
                it?.data?.let {
                    transferResult.value = it
                } ?: kotlin.run {
                    errorMessage.value = it.error
                }
            }
        )
    }
}
