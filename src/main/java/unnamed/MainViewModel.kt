/*
 * Runs the main screen's remote calls (login, profile, device push registration, user settings and
 * app settings) and exposes each outcome as LiveData. Each call method raises its own loading flag
 * if it has one, then observes the repository's LiveData. On each emission it clears that flag and
 * routes non-null data to the matching stream or the error to errorData. All calls share that
 * single errorData stream, so observers cannot tell from it alone which call failed.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class MainViewModel(
    private val loginRepository: AuthRepository,
    private val profileRepository: ProfileInfoRepository,
    private val notificationRepository: NotificationRepository,
    private val appSettingRepository: AppSettingRepository,
    private val userSettingRepository: RemoteRepository
) : BaseViewModel() {

    /**
     * Holds five loading flags; the methods here drive loginLoading, profileLoading,
     * userSettingLoading and appSettingLoading, and each is true from its call until the first
     * emission.
     */
    private val loadingStates = LoadingStates(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )

    /**
     * Despite its name, this receives the AppVersion data delivered by loadAppSettings.
     */
    private val profileData = MutableLiveData<AppVersion>()

    private val loginResult = MutableLiveData<LoginData>()

    private val profileInfoData = MutableLiveData<StudentProfile>()

    private val pushToken = MutableLiveData<String>()

    private val userSettingsData = MutableLiveData<UserSettingResponse2>()

    private val errorData = MutableLiveData<ApiError>()

    fun getProfileData(): MutableLiveData<AppVersion> = profileData

    fun getErrorData(): MutableLiveData<ApiError> = errorData

    fun getLoginResult(): MutableLiveData<LoginData> = loginResult

    fun getPushToken(): MutableLiveData<String> = pushToken

    fun getProfileInfoData(): MutableLiveData<StudentProfile> = profileInfoData

    fun getLoadingStates(): LoadingStates = loadingStates

    fun getUserSettingsData(): MutableLiveData<UserSettingResponse2> {
        return userSettingsData
    }

    fun login(username: String, password: String, uuid: String, operatorName: String) {
        loadingStates.loginLoading.value = true
        // observeForever is not tied to a lifecycle, so every call adds another observer, and each
        // emission of each returned LiveData runs this block again.
        loginRepository.login(username, password, uuid, operatorName).observeForever {
            loadingStates.loginLoading.value = false
            // Data that is null, or a null emission, counts as failure: it->error is posted, which
            // is null when the emission itself is null.
            if (it?.data != null) {
                loginResult.value = it.data
            } else errorData.value = it?.error
        }
    }

    fun loadProfile(isCachePreferred: Boolean) {
        loadingStates.profileLoading.value = true
        profileRepository.getProfileInfo(isCachePreferred).observeForever {
            loadingStates.profileLoading.value = false
            if (it?.data != null) {
                profileInfoData.value = it.data
            } else errorData.value = it?.error
        }
    }

    /**
     * Unlike the other calls, this raises no loading flag. On success only the token field of the
     * returned data is published.
     */
    fun registerDevice(deviceId: String, token: String) {
        notificationRepository.registerDevice(deviceId, token).observeForever {
            if (it?.data != null) {
                pushToken.value = it.data.token
            } else errorData.value = it?.error
        }
    }

    fun loadUserSettings() {
        loadingStates.userSettingLoading.value = true
        // Unlike the other loaders, this takes no arguments and observes the LiveData that the
        // repository already exposes rather than starting a request with parameters.
        userSettingRepository.getResultLiveData().observeForever {
            loadingStates.userSettingLoading.value = false
            if (it?.data != null) {
                userSettingsData.value = it.data
            } else errorData.value = it?.error
        }
    }

    fun loadAppSettings() {
        loadingStates.appSettingLoading.value = true
        appSettingRepository.getAppSettings().observeForever {
            loadingStates.appSettingLoading.value = false
            if (it?.data != null) {
                profileData.value = it.data
            } else errorData.value = it?.error
        }
    }

    /**
     * Returns true when version is at most 202106261. For example, 202106261 gives true and
     * 202106262 gives false, so any higher version is treated as unsupported.
     */
    fun isVersionSupported(version: Int): Boolean {
        return 202106261 >= version
    }
}
