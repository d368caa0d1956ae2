/*
 * Both calls go through send, which wraps a Fuel request in an RxJava Single that runs on the io
 * scheduler and delivers on the main thread. Nothing is sent until the Single is subscribed.
 */
package unnamed

import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpUpload
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/** The backend's calls for the student's photo. */
class ProfileRemoteSource {

    /** Removes the student's photo: DELETE v1/students/me/profile_image. */
    fun fetchName(): Single<ApiResponse> = send("v1/students/me/profile_image".httpDelete())

    /** Uploads [file] as the student's new photo (multipart part "file"); the answer holds its url. */
    fun uploadProfileImage(file: File): Single<ApiResponse> =
        send("v1/students/me/profile_image".httpUpload().add(FileDataPart(file, name = "file")))

    private fun send(request: Request): Single<ApiResponse> =
        Single.create<ApiResponse> { emitter ->
            RequestExecutor.execute(request) { req, response, result ->
                ResponseParser.inspect(req, response)
                // The only emission is onSuccess, with an ApiResponse built from the response and
                // result, so callers read failure from that object rather than from onError.
                emitter.onSuccess(ResponseParser.toApiResponse(response, result))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
