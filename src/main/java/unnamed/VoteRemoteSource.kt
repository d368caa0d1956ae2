/*
 * Each call wraps one Fuel request in Single.create, so the request is sent only on subscription,
 * once per subscriber. Both calls pass their answer through emit, which logs it, parses it and
 * completes the Single.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * The election calls: the running election (GET v1/elections/me) and the student's vote
 * (POST v1/elections/me/votes). Every answer, failed or not, reaches the subscriber as a
 * VoteResponse.
 */
class VoteRemoteSource {

    fun fetchElection(): Single<VoteResponse> = Single.create { emitter ->
        RequestExecutor.execute("v1/elections/me".httpGet()) { request, response, result ->
            emit(emitter, request, response, result)
        }
    }

    fun submitVote(voteCode: String, deviceId: String): Single<VoteResponse> = Single.create { emitter ->
        val body = Gson().toJson(mapOf("voteCode" to voteCode, "deviceId" to deviceId))
        RequestExecutor.execute("v1/elections/me/votes".httpPost().body(body)) { request, response, result ->
            emit(emitter, request, response, result)
        }
    }

    private fun emit(
        emitter: SingleEmitter<VoteResponse>,
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        ResponseParser.inspect(request, response)
        val parsed = ResponseParser.parseResponse(response, result)
        // Always onSuccess. The error is kept only when it is an ApiErrorResponse; any other error
        // type becomes null next to the parsed data.
        emitter.onSuccess(VoteResponse(parsed.data, parsed.error as? ApiErrorResponse))
    }
}
