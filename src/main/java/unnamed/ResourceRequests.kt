/*
 * Sends the request at once through RequestExecutor and posts its single answer as a Resource2.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Request
import com.google.gson.GsonBuilder
import java.util.Date

/**
 * Sends the request and gives its answer as live data: the body read as [type], or the backend's
 * error.
 */
fun <T> Request.toResource(type: Class<T>): LiveData<Resource2<T>> {
    val result = MutableLiveData<Resource2<T>>()
    RequestExecutor.execute(this) { _, response, answer ->
        val api = ResponseParser.parseResponse(response, answer)
        // A blank body, or one Gson cannot read, gives null data, yet isSuccessful still depends
        // only on the error. For example, a 200 with an empty body is successful with no data.
        val data = api.data?.takeIf { it.isNotBlank() }?.let {
            try {
                GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter()).create().fromJson(it, type)
            } catch (e: Exception) {
                null
            }
        }
        result.postValue(Resource2(data, api.error, api.statusCode, false, Date(), api.error == null, DataSource2.NETWORK))
    }
    return result
}
