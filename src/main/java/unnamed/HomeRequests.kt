/*
 * Each function runs the Fuel request through RequestExecutor. When the answer arrives, it checks
 * the answer with ResponseParser.inspect, unwraps the backend envelope and deserializes its body
 * into the given type with a Gson that registers DateTypeAdapter. The result is posted once to the
 * returned live data. The three functions differ only in the envelope parser and the wrapper they
 * post.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Request
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import java.util.Date

// The requests of the home screens, answered as the live data their view models observe: the
// body read as the given type, or the backend's error.

private fun <T> parseBody(body: String?, type: Type): T? =
    body?.takeIf { it.isNotBlank() }?.let {
        // A null or blank body never reaches Gson; a body Gson rejects gives null after its stack
        // trace is printed, so callers see it as a failure.
        try {
            GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter()).create().fromJson<T>(it, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

/** A Resource whose error, on failure, is the v3 answer (an ApiResponse2). */
fun <T> Request.toHomeResource(type: Type): LiveData<Resource<T>> {
    val result = MutableLiveData<Resource<T>>()
    RequestExecutor.execute(this) { request, response, answer ->
        ResponseParser.inspect(request, response)
        val api = ResponseParser.parseApiResponse2(response, answer)
        // A non-null message skips parsing, so data is null and the envelope becomes the error.
        val data = if (api.message == null) parseBody<T>(api.body, type) else null
        // postValue may be called from any thread, and the error is set exactly when data is null.
        result.postValue(Resource(data, if (data == null) api else null, api.code, false, Date(), data != null, DataSource.NETWORK))
    }
    return result
}

fun <T> Request.toHomeResource3(type: Type): LiveData<Resource3<T>> {
    val result = MutableLiveData<Resource3<T>>()
    RequestExecutor.execute(this) { request, response, answer ->
        ResponseParser.inspect(request, response)
        val api = ResponseParser.parseApiResponse2(response, answer)
        val data = if (api.message == null) parseBody<T>(api.body, type) else null
        result.postValue(Resource3(data, if (data == null) api else null, api.code, false, Date(), data != null, DataSource2.NETWORK))
    }
    return result
}

fun <T> Request.toHomeApiResponse3(type: Type): LiveData<ApiResponse3<T>> {
    val result = MutableLiveData<ApiResponse3<T>>()
    RequestExecutor.execute(this) { request, response, answer ->
        ResponseParser.inspect(request, response)
        val api = ResponseParser.parseResponse(response, answer)
        // Here the error passed on is the envelope's own, so a blank or unparseable body gives
        // neither data nor error.
        val data = if (api.error == null) parseBody<T>(api.data, type) else null
        result.postValue(ApiResponse3(data, api.error, api.statusCode, false, Date(), data != null, DataSource.NETWORK))
    }
    return result
}
