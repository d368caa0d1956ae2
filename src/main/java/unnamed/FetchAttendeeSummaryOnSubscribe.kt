/*
 * Runs the attendee summary request when a Single subscribes, logs the exchange and hands the
 * parsed answer to the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.Fuel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/** GET /v3/events/{eventId}/attendee_information: the attendee summary for the event's staff. */
class FetchAttendeeSummaryOnSubscribe(private val eventId: Long) : SingleOnSubscribe<ApiResponse2> {

    override fun subscribe(emitter: SingleEmitter<ApiResponse2>) {
        RequestExecutor.execute(Fuel.get(AppConfig.instance.accessToken + "/v3/events/" + eventId + "/attendee_information")) { request, response, result ->
            ResponseParser.logResponse(request, response)
            // onSuccess is the only emitter call here, so whatever the answer, it arrives as an
            // ApiResponse2.
            emitter.onSuccess(ResponseParser.parseApiResponse2(response, result))
        }
    }
}
