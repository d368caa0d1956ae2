package unnamed

import androidx.lifecycle.MutableLiveData

/** The loading flags of the login screen's requests. */
class LoadingStates(
    val loginLoading: MutableLiveData<Boolean>,
    val profileLoading: MutableLiveData<Boolean>,
    val userSettingLoading: MutableLiveData<Boolean>,
    val appSettingLoading: MutableLiveData<Boolean>,
    val deviceLoading: MutableLiveData<Boolean>
)
