/*
 * Every request of the app passes through execute. It reads the body as a string and decides
 * whether the handler or the token refresh receives the answer.
 */
package unnamed

import android.content.Context
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/**
 * Sends a request and hands its answer to the handler. An answer of 401 (the session's token has
 * expired) goes to AppConfig.refreshTokenHandler, which renews the token and sends the request
 * again with the same handler; the refresh request itself is not renewed.
 */
object RequestExecutor {
    /** A refused refresh goes to its own handler, which logs the student out. */
    private const val REFRESH_PATH = "v2/accounts/tokens/refresh"

    @JvmStatic
    fun execute(request: Request, handler: (Request, Response, Result<String, FuelError>) -> Unit) {
        request.responseString { req, response, result ->
            if (response.statusCode == 401 && !req.url.path.endsWith(REFRESH_PATH)) {
                // A 401 from any path except the refresh itself goes to the refresh; for example,
                // a 401 on GET v1/x is refreshed. A 401 on v2/accounts/tokens/refresh reaches the
                // handler directly, so the refresh cannot loop.
                AppConfig.refreshTokenHandler.invoke(req, handler)
            } else {
                handler(req, response, result)
            }
        }
    }

    /**
     * Behaves like the two-argument form; the context is not used.
     */
    @JvmStatic
    fun execute(request: Request, context: Context, handler: (Request, Response, Result<String, FuelError>) -> Unit) =
        execute(request, handler)
}
