/*
 * Wraps the GET in a Single that emits once, when the request ends.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.Single

/** An announcement (GET v1/announcements/{id}), answered as an ApiResponse. */
class EstimationRemoteSource {

    fun getEstimation(id: Long): Single<ApiResponse> = Single.create { emitter ->
        RequestExecutor.execute("v1/announcements/$id".httpGet()) { request, response, result ->
            ResponseParser.inspect(request, response)
            // This callback only ever calls onSuccess, so an error status arrives inside the
            // ApiResponse rather than as an error of the Single.
            emitter.onSuccess(ResponseParser.toApiResponse(response, result))
        }
    }
}
