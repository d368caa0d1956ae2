/*
 * Sets up the app's HTTP client on Fuel's shared FuelManager. The singleton's baseUrl and headers
 * read and write FuelManager's base path and base headers directly. Its constructor installs a
 * request interceptor that validates every request with the current validator, which by default
 * accepts status codes 200 to 299.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Response

/** An inclusive range of HTTP status codes, such as 200 to 299. */
class StatusCodeRange(val from: Int, val to: Int)

/** A response is valid when its status code lies in [range]. */
fun statusValidator(range: StatusCodeRange): (Response) -> Boolean = { it.statusCode in range.from..range.to }

/**
 * The shared HTTP client: Fuel's base path, base headers and the status validator that every
 * request is checked with.
 */
class ApiClient private constructor() {

    /**
     * Reads as "" while no base path is set.
     */
    var baseUrl: String
        get() = FuelManager.instance.basePath.orEmpty()
        set(value) {
            FuelManager.instance.basePath = value
        }

    var headers: Map<String, String>
        get() = FuelManager.instance.baseHeaders.orEmpty()
        set(value) {
            FuelManager.instance.baseHeaders = value
        }

    /**
     * The validator is read each time a response is checked, so replacing it affects every later
     * request.
     */
    var validator: (Response) -> Boolean = statusValidator(StatusCodeRange(200, 299))

    init {
        // Installed once, because the only instance is created once. The lambda reads validator at
        // check time, not at install time.
        FuelManager.instance.addRequestInterceptor { next -> { request -> next(request.validate { validator(it) }) } }
    }

    companion object {
        /**
         * Created on the first access to the companion object, which also installs the
         * interceptor.
         */
        @JvmStatic
        val instance = ApiClient()
    }
}
