/*
 * Every answer passes through RequestExecutor, then inspect (one debug log line), then
 * parseResponse or parseApiResponse2. toApiResponse, parseApiResponse and toErrorInfo only forward
 * to these. On failure the status code is kept, and toApiError builds the error from the body.
 */
package unnamed

import android.util.Log
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.google.gson.Gson

/** Turns Fuel's answers into the app's ApiResponse: the body on success, the backend's error otherwise. */
object ResponseParser {

    @JvmStatic
    fun logResponse(request: Request, response: Response) {
        Log.d("Api", "${request.method} ${request.url} -> ${response.statusCode}")
    }

    @JvmStatic
    fun inspect(request: Request, response: Response) = logResponse(request, response)

    /**
     * Success keeps the body text as data with no error. Failure has no data, so callers tell the
     * two apart by whether error is null.
     */
    @JvmStatic
    fun parseResponse(response: Response, result: Result<String, FuelError>): ApiResponse = when (result) {
        is Result.Success -> ApiResponse(result.value, response.statusCode, null)
        is Result.Failure -> ApiResponse(null, response.statusCode, toApiError(response, result.error))
    }

    @JvmStatic
    fun toApiResponse(response: Response, result: Result<String, FuelError>): ApiResponse = parseResponse(response, result)

    @JvmStatic
    fun parseApiResponse(response: Response, result: Result<String, FuelError>): ApiResponse = parseResponse(response, result)

    /** A v3 answer: the body on success; on failure no body and the backend's description. */
    @JvmStatic
    fun parseApiResponse2(response: Response, result: Result<String, FuelError>): ApiResponse2 = when (result) {
        is Result.Success -> ApiResponse2(response.statusCode, result.value, null)
        is Result.Failure -> ApiResponse2(response.statusCode, null, toApiError(response, result.error).description)
    }

    @JvmStatic
    fun toErrorInfo(response: Response, result: Result<String, FuelError>): ErrorInfo = parseApiResponse2(response, result)

    /** The backend's {id, statusCode, description}, or one made from the failure when the body holds none. */
    @JvmStatic
    fun toApiError(response: Response, error: FuelError): ApiError {
        val body = String(response.data)
        // Gson throws on a body it cannot read, such as an HTML page, which gives null here. An
        // empty body also gives null.
        val parsed = try {
            Gson().fromJson(body, ApiErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
        if (parsed?.description != null) return parsed
        return ApiErrorResponse().apply {
            id = ""
            statusCode = response.statusCode
            // For example, a 500 with an empty body gets the exception's message, while a 502 with
            // an HTML page gets that page as its description. Here id is always empty.
            description = body.ifBlank { error.exception.message ?: error.toString() }
        }
    }
}
