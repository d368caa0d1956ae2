/*
 * Sends the guardian requests through one helper that wraps each Fuel request in a Single. Every
 * method builds a new request, so each call and each subscription is a separate backend call.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The backend's calls for the student's guardians. */
class GuardianRemoteSource {

    /** The guardians who asked to follow the student or do: GET v1/guardians. */
    fun fetchChildren(): Single<ApiResponse> = send("v1/guardians".httpGet())

    /** Accepts the guardian's request: POST v1/guardians/{id}/pair; the answer is a message. */
    fun fetchGuardianContacts(guardianId: String): Single<ApiResponse> =
        send("v1/guardians/$guardianId/pair".httpPost())

    /**
     * Ends the guardian's link, a paired one (unpair) or a requested one (decline):
     * DELETE v1/guardians/{id}; the answer is a message.
     */
    fun fetchGuardianProfile(guardianId: String): Single<ApiResponse> =
        send("v1/guardians/$guardianId".httpDelete())

    /**
     * Nothing is sent until subscription; the request runs on the io scheduler and its answer is
     * delivered on the main thread.
     */
    private fun send(request: Request): Single<ApiResponse> =
        Single.create<ApiResponse> { emitter ->
            RequestExecutor.execute(request) { req, response, result ->
                ResponseParser.inspect(req, response)
                // onSuccess is the only emitter call here, so whatever the answer, it arrives as
                // an ApiResponse.
                emitter.onSuccess(ResponseParser.toApiResponse(response, result))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
