/*
 * Loads a device's wallet balance through the repository's getDeviceSettings call and exposes
 * loading, result and error as LiveData. fetchBalance raises the loading flag, and every emission
 * clears it and then publishes either the data to balance or the response's error to balanceError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class KrungsriWalletBalanceViewModel(private val krungsriEWalletRepository: DeviceRepository) : BaseViewModel () {
    val state: State = State(getBalanceLoading = MutableLiveData())
    val balance = MutableLiveData<KrungsriWalletBalance>()
    val balanceError = MutableLiveData<ApiError>()

    /** balanceError under the name the main screen observes; null means the device has no wallet. */
    val error get() = balanceError

    data class State(
            val getBalanceLoading: MutableLiveData<Boolean>
    ) {
        val isLoading get() = getBalanceLoading
    }

    fun fetchBalance(deviceId: String) {
        state.getBalanceLoading.value = true
        val liveData = krungsriEWalletRepository.getDeviceSettings(deviceId)
        // A new observer is attached on each fetchBalance call, and it reacts to every later
        // emission, not just the first.
        liveData.observeForever(object : Observer<ApiResponse3<KrungsriWalletBalance>?> {
            override fun onChanged(t: ApiResponse3<KrungsriWalletBalance>?) {

                state.getBalanceLoading.value = false
                t?.data?.let {
                    balance.value = it
                }?: run {
                    // Reached when the response or its data is null; a null response throws at the
                    // non-null assertion.
                    balanceError.value = t!!.error
                }
            }
        })
    }
}
