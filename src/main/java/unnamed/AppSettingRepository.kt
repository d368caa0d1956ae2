package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost

/** The backend's app settings (GET v1/app/settings). */
class AppSettingRepository {
    fun getAppSettings(): LiveData<Resource2<AppVersion>> = "v1/app/settings".httpGet().toResource(AppVersion::class.java)

    fun observeAppSettings(): LiveData<Resource2<ApiResponseBody>> =
        "v1/app/settings".httpGet().toResource(ApiResponseBody::class.java)

    /** The terms and conditions (GET v1/app/terms_and_conditions). */
    fun observeTermsAndConditions(): LiveData<Resource2<TermsAndConditions>> =
        "v1/app/terms_and_conditions".httpGet().toResource(TermsAndConditions::class.java)

    /** The notification channels the student can subscribe to (GET v1/notifications/channels). */
    fun getChannels(): LiveData<Resource2<List<ChannelResponse.Channel>>> {
        val answer = MutableLiveData<Resource2<List<ChannelResponse.Channel>>>()
        "v1/notifications/channels".httpGet().toResource(Array<ChannelResponse.Channel>::class.java).observeForever {
            answer.value = Resource2(it.data?.toList(), it.error, it.statusCode, it.isUpdating, it.date, it.isSuccessful, it.source)
        }
        return answer
    }

    /** Subscribes to or leaves a notification channel (POST v1/notifications/channels/{id}/subscription). */
    fun updateSubscription(channelId: String, isChecked: Boolean): LiveData<Resource2<String>> {
        val answer = MutableLiveData<Resource2<String>>()
        "v1/notifications/channels/$channelId/subscription".httpPost()
            .body(GsonExtensionsKt.toJson(mapOf("subscribed" to isChecked)))
            .toResource(ChannelResponse.Channel::class.java).observeForever {
                answer.value = Resource2(it.data?.id, it.error, it.statusCode, it.isUpdating, it.date, it.isSuccessful, it.source)
            }
        return answer
    }
}
