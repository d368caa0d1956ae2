/*
 * Fetches app settings and the terms-and-conditions URL from AppSettingRepository, each with its
 * own loading flag in State, and exposes the results as LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class TermsAndConditionsViewModel(
    private val appSettingRepository: AppSettingRepository
) : BaseViewModel() {

    val state = State(MutableLiveData(), MutableLiveData())
    val termsUrl: MutableLiveData<String> = MutableLiveData()
    val appSettings: MutableLiveData<ApiResponseBody> = MutableLiveData()
    val settingsError: MutableLiveData<ApiError?> = MutableLiveData()

    fun loadAppSettings() {
        state.acceptTermsAndConditonLoading.value = true
        appSettingRepository.observeAppSettings().observeForever {
            // The flag is cleared on every emission, whether or not that emission carries data.
            state.acceptTermsAndConditonLoading.value = false
            it?.data?.let { data ->
                appSettings.value = data
            } ?: run {
                settingsError.value = it?.error
            }
        }
    }

    fun loadTermsAndConditions() {
        state.termsAndConditionLoading.value = true
        appSettingRepository.observeTermsAndConditions().observeForever {
            state.termsAndConditionLoading.value = false
            // Only the url of the terms response is kept; failures of both loads share
            // settingsError, so it holds whichever error arrived last.
            it?.data?.let { data ->
                termsUrl.value = data.url
            } ?: run {
                settingsError.value = it?.error
            }
        }
    }

    data class State(
        val termsAndConditionLoading: MutableLiveData<Boolean>,
        val acceptTermsAndConditonLoading: MutableLiveData<Boolean>
    )
}
