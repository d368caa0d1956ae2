/*
 * Feeds a settings screen through LiveData fields: a channel list, a loading flag, error values
 * and the id returned by a subscription change. loadAppSettings sets the loading state, then
 * observes the repository's getChannels result and sends each emission to either channels or
 * loadError. subscribeChannel observes updateSubscription the same way and tells the caller
 * through a callback whether the change succeeded. UiState groups the loading flag with the last
 * raw resource the view renders.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class AppSettingViewModel constructor(
    private val appSettingRepository: AppSettingRepository
) : BaseViewModel() {

    val state: UiState = UiState(MutableLiveData(), MutableLiveData())
    val channels = MutableLiveData<List<ChannelResponse.Channel>>()
    val loadError = MutableLiveData<ApiError>()
    val subscribedChannelId = MutableLiveData<String>()
    val channelTitle = MutableLiveData<String>()
    val statusMessage = MutableLiveData<String>()
    val subscribeError = MutableLiveData<ApiError>()


    fun loadAppSettings() {
        // The flag is raised before the request starts, and viewRendering is cleared so the screen
        // does not show the previous result while loading.
        state.appSettingLoading.value = true
        state.viewRendering.value = null
        appSettingRepository.getChannels()
            .observeForever {
                // Each emission replaces the rendered resource and clears the loading flag, so a
                // later emission also ends loading.
                state.viewRendering.value = it
                state.appSettingLoading.value = false

                // An emission with null data is handled as a failure, so its error goes to
                // loadError even if that error is null.
                if (it.data != null) {
                    channels.value = it.data!!
                } else loadError.value = it.error
            }
    }

    fun subscribeChannel(
        channelId: String,
        isChecked: Boolean,
        onSubscribeDone: (Boolean) -> Unit
    ) {
        appSettingRepository.updateSubscription(channelId, isChecked)
            .observeForever { ur ->
                if (ur.data != null) {
                    // The id is stored before the callback runs, so the callback can already read
                    // the new subscribedChannelId.
                    subscribedChannelId.value = ur.data!!
                    onSubscribeDone(true)
                } else {
                    // A failed subscription is reported through loadError, and the callback
                    // receives false.
                    loadError.value = ur.error
                    onSubscribeDone(false)
                }

            }
    }


    class UiState constructor(
        val appSettingLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<Resource2<*>?>
    ) {
        /** The channels are loading (the settings screen's loading dialog). */
        val isLoading: MutableLiveData<Boolean> get() = appSettingLoading

        /**
         * MutableLiveData does not override equals, so two UiStates are equal only when they share
         * the same holder objects, whatever values those holders contain.
         */
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other is UiState -> {
                    appSettingLoading == other.appSettingLoading && viewRendering == other.viewRendering
                }
                else -> false
            }

        override fun hashCode(): Int {
            var result = appSettingLoading.hashCode()
            // The two hashes are combined with a factor of 31, which keeps hashCode consistent
            // with equals.
            result = 31 * result + viewRendering.hashCode()
            return result
        }

        override fun toString(): String = "State(appSettingLoading=$appSettingLoading, viewRendering=$viewRendering)"

    }

}
