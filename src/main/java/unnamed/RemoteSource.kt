/*
 * Each method builds a Fuel request for its path and passes it to send. send runs the request
 * through RequestExecutor, so a 401 goes through the token renewal, and wraps the answer in a
 * Single. The Single is cold: each subscription sends the request again.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The advising calls of the v1 API: the student's advising (AdvisingRepository) and an
 * appointment block's sessions, booking and cancelling a slot (RemoteDataRepository); and the
 * password change (PasswordRepository). Every
 * answer, failed or not, reaches the subscriber on the main thread as an ApiResponse whose data
 * is the raw body.
 */
class RemoteSource {

    /**
     * studentId is put into the path exactly as given.
     */
    fun fetchAdvising(studentId: String): Single<ApiResponse> =
        send("v1/students/$studentId/advising".httpGet())

    /** The sessions of appointment block [appointmentId], each with its slots. */
    fun fetchList(appointmentId: Long): Single<ApiResponse> =
        send("v1/advising/appointments/$appointmentId/sessions".httpGet())

    /** Books the slot for the student; a slot booked before in the same block is freed. The data is a message. */
    fun fetchRange(appointmentId: Long, sessionId: Long, slotId: Long): Single<ApiResponse> =
        send(bookingPath(appointmentId, sessionId, slotId).httpPost())

    /** Cancels the student's booking of the slot. The data is a message. */
    fun fetchAltRange(appointmentId: Long, sessionId: Long, slotId: Long): Single<ApiResponse> =
        send(bookingPath(appointmentId, sessionId, slotId).httpDelete())

    /** Changes the student's password (POST v2/accounts/password); the data is a message. */
    fun changePassword(currentPassword: String, newPassword: String, confirmedPassword: String): Single<ApiResponse> =
        send("v2/accounts/password".httpPost().body(GsonExtensionsKt.toJson(mapOf("currentPassword" to currentPassword, "newPassword" to newPassword, "confirmedPassword" to confirmedPassword))))

    /**
     * Booking and cancelling share this path and differ only in method: POST books and DELETE
     * cancels. For example, block 3, session 5 and slot 9 give
     * v1/advising/appointments/3/sessions/5/slots/9/booking.
     */
    private fun bookingPath(appointmentId: Long, sessionId: Long, slotId: Long) =
        "v1/advising/appointments/$appointmentId/sessions/$sessionId/slots/$slotId/booking"

    /**
     * The request runs on the I/O scheduler when the Single is subscribed to, and the answer is
     * observed on the main thread.
     */
    private fun send(request: Request): Single<ApiResponse> = Single.create<ApiResponse> { emitter ->
        RequestExecutor.execute(request) { req, response, result ->
            ResponseParser.inspect(req, response)
            // Only onSuccess is ever called, so a subscriber must check the ApiResponse's error
            // rather than rely on onError.
            emitter.onSuccess(ResponseParser.parseResponse(response, result))
        }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
