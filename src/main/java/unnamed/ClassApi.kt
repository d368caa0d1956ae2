/*
 * Wraps one Fuel GET in an RxJava Single. The request is made through RequestExecutor with the
 * Single subscribed on the io scheduler and observed on the Android main thread, and the raw
 * response is parsed into an ApiResponse2.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The class group endpoint of the v3 API. */
class ClassApi {

    /** GET v3/classgroups/{classGroupId}: the class group with its instructors, students and other members. */
    fun fetchClassGroup(classGroupId: String): Single<ApiResponse2> =
        Single.create<ApiResponse2> { emitter ->
            RequestExecutor.execute("${AppConfig.instance.accessToken}/v3/classgroups/$classGroupId".httpGet()) { request, response, result ->
                ResponseParser.inspect(request, response)
                // This block calls only onSuccess. The outcome, failed or not, is whatever
                // parseApiResponse2 makes of the response and result.
                emitter.onSuccess(ResponseParser.parseApiResponse2(response, result))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
