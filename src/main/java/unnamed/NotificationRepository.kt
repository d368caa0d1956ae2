package unnamed

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpPost

/** The device that receives the student's push notifications (POST v1/devices). */
class NotificationRepository {
    /**
     * The body is the device id and token serialized as JSON.
     */
    fun registerDevice(deviceId: String, token: String): LiveData<Resource2<DeviceRegistration>> =
        "v1/devices".httpPost()
            .body(GsonExtensionsKt.toJson(DeviceRegistration(deviceId, token)))
            .toResource(DeviceRegistration::class.java)

    /**
     * Stops sending the student's push notifications to this device (DELETE v1/devices/{deviceId});
     * the answer holds the token the device was registered with.
     */
    fun saveToken(userId: String, deviceId: String, token: String): LiveData<Resource2<String>> {
        // Turns the DeviceRegistration reply into a Resource2 of its token. The error, status
        // code, update flag, date, success flag and source are all kept.
        val answer = androidx.lifecycle.MutableLiveData<Resource2<String>>()
        "v1/devices/$deviceId".httpDelete(listOf("userId" to userId, "token" to token))
            .toResource(DeviceRegistration::class.java)
            .observeForever { result ->
                answer.value = Resource2(result.data?.token, result.error, result.statusCode, result.isUpdating, result.date, result.isSuccessful, result.source)
            }
        // Returned at once and filled each time the inner request emits, since that observer is
        // never removed.
        return answer
    }
}
