/*
 * Wraps the examination request in a Single that runs on the I/O scheduler and delivers its answer
 * on the main thread.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The backend's examination schedule of the student's current semester: one entry per course. */
class RemoteDataSource2 {

    /** Sends GET v1/schedules/examinations once per subscription. */
    fun fetchItems(): Single<ApiResponse> =
        Single.create<ApiResponse> { emitter ->
            RequestExecutor.execute("v1/schedules/examinations".httpGet()) { request, response, result ->
                ResponseParser.inspect(request, response)
                // The Single always ends in onSuccess: a failed request arrives as an ApiResponse
                // carrying the error, never through onError.
                emitter.onSuccess(ResponseParser.parseResponse(response, result))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
