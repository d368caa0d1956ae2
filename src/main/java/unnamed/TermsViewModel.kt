/*
 * Holds two loading flags and LiveData for terms-and-conditions and privacy-policy text and image
 * URLs, all private to the class.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * appSettingRepository is a plain constructor parameter, not a property, so it is reachable only
 * during initialization.
 */
class TermsViewModel(
    appSettingRepository: AppSettingRepository,
) : BaseViewModel() {
    data class State(
        val termsAndConditionLoading: MutableLiveData<Boolean>,
        val privacyPolicy: MutableLiveData<Boolean>,
    )

    private val state = State(MutableLiveData(), MutableLiveData())
    private val termsAndConditionData = MutableLiveData<String>()
    private val termsAndConditionImageUrl = MutableLiveData<String>()
    private val privacyPolicyData = MutableLiveData<String>()
    private val privacyPolicyImageUrl = MutableLiveData<String>()
}
