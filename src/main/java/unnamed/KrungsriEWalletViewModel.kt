/*
 * Wraps four device-repository lookups for the wallet screens: each method raises one flag in
 * loadingState, subscribes with observeForever, lowers that flag on every emission, then routes
 * non-null data to a data LiveData or the error to its paired error LiveData. The flag each method
 * toggles does not follow the State field names, so the method comments give the pairing.
 * Observers are never removed, so repeated calls stack subscriptions.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class KrungsriEWalletViewModel(private val krungsriEWalletRepository: DeviceRepository) :
    BaseViewModel() {

    data class State(
        val getBalanceLoading: MutableLiveData<Boolean>,
        val getHistoryUrlLoading: MutableLiveData<Boolean>,
        val closeAccountLoading: MutableLiveData<Boolean>,
        val changePinLoading: MutableLiveData<Boolean>,
        val registerKrungsriEWalletLoading: MutableLiveData<Boolean>,
    ) {
        /** The flags under the names the wallet screens observe. */
        val balanceLoading get() = getBalanceLoading
        /**
         * The only writer of getHistoryUrlLoading is changePin, so this alias tracks that call.
         */
        val historyUrlLoading get() = getHistoryUrlLoading
        val loadingVisible get() = registerKrungsriEWalletLoading
    }

    /**
     * All five flags start with no value, so observers get nothing until some method sets one.
     */
    val loadingState = State(
        getBalanceLoading = MutableLiveData(),
        getHistoryUrlLoading = MutableLiveData(),
        closeAccountLoading = MutableLiveData(),
        changePinLoading = MutableLiveData(),
        registerKrungsriEWalletLoading = MutableLiveData()
    )
    val balanceData = MutableLiveData<BalanceResponse>()
    var balanceError = MutableLiveData<ApiError>()
    var historyUrlData = MutableLiveData<BalanceResponse>()
    var historyUrlError = MutableLiveData<ApiError>()
    private val closeAccountData = MutableLiveData<BalanceResponse>()
    var closeAccountError = MutableLiveData<ApiError>()
    var changePinData = MutableLiveData<BalanceResponse>()
    var changePinError = MutableLiveData<ApiError>()
    val registerData = MutableLiveData<BalanceResponse>()
    val registerError = MutableLiveData<ApiError>()
    /**
     * Fetches via getDevice and drives changePinLoading, not getBalanceLoading, so balanceLoading
     * is left untouched here.
     */
    fun loadBalance(deviceId: String) {
        loadingState.changePinLoading.value = true
        krungsriEWalletRepository.getDevice(deviceId).observeForever {
            loadingState.changePinLoading.value = false
            // Null data means failure whatever error holds; if both are null, null is written to
            // balanceError.
            val us = it.data
            if (us != null) {
                balanceData.value = us
            } else {
                balanceError.value = it.error
            }
        }
    }

    /**
     * Fetches via getDeviceDetail and drives closeAccountLoading; results go to historyUrlData or
     * historyUrlError.
     */
    fun loadHistoryUrl(deviceId: String) {
        loadingState.closeAccountLoading.value = true
        krungsriEWalletRepository.getDeviceDetail(deviceId).observeForever {
            loadingState.closeAccountLoading.value = false
            val us = it.data
            if (us != null) {
                historyUrlData.value = us
            } else {
                historyUrlError.value = it.error
            }
        }
    }

    /**
     * Asks for the bank's page of the wallet's history (the wallet screen's history button).
     * Success fills changePinData and failure fills changePinError, and every later repository
     * emission repeats this.
     */
    fun changePin(deviceId: String) {
        // This flag is exposed as historyUrlLoading, while the request itself is getDeviceStatus.
        loadingState.getHistoryUrlLoading.value = true
        krungsriEWalletRepository.getDeviceStatus(deviceId).observeForever {
            loadingState.getHistoryUrlLoading.value = false
            val us = it.data
            if (us != null) {
                changePinData.value = us
            } else {
                changePinError.value = it.error
            }
        }
    }

    /**
     * Looks the device up by phone number and device id; its flag is the one exposed as
     * loadingVisible.
     */
    fun registerKrungsriEWallet(phoneNumber: String, deviceId: String) {
        loadingState.registerKrungsriEWalletLoading.value = true
        krungsriEWalletRepository.getDeviceByPhone(phoneNumber, deviceId).observeForever {
            loadingState.registerKrungsriEWalletLoading.value = false
            val us = it?.data
            if (us != null) {
                registerData.value = us
            } else {
                registerError.value = it.error
            }
        }
    }
}
