/*
 * Fetches wallet history for a Single: each subscription POSTs the device id as JSON and emits the
 * ApiResponse that ResponseParser builds from the reply.
 */
package unnamed;

import kotlin.text.Charsets;
import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.github.kittinunf.fuel.core.FuelError;

import org.json.JSONObject;

public final class HistorySource implements SingleOnSubscribe<ApiResponse> {
    public final String deviceId;

    public HistorySource(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Sent as POST with the device id in the body. The relative path is joined with Fuel's
        // base path, and null adds no query parameters.
        Request historyRequest = FuelKt.httpPost("v1/wallets/bay/history", null);
        // quote escapes the id, so ids with quote marks or backslashes still yield valid JSON.
        historyRequest.body(
                "\n                        {\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", Charsets.UTF_8);
        // Function3 is cast raw, so the three arguments arrive untyped and are cast back below,
        // each after a null check.
        RequestExecutor.execute(historyRequest, (Function3) (request, response, result) -> {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(result, "result");
            ResponseParser.inspect((Request) request, (Response) response);
            ApiResponse apiResponse = ResponseParser.parseResponse((Response) response, (Result<String, FuelError>) result);
            it.onSuccess(apiResponse);
            return Unit.INSTANCE;
        });
    }
}
