/*
 * Sends the change-PIN call for a Single: each subscription POSTs the device id as JSON and emits
 * the ApiResponse that ResponseParser builds from the reply.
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

public final class ChangePinSource implements SingleOnSubscribe<ApiResponse> {
    public final String deviceId;
    public ChangePinSource(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Relative path, resolved against Fuel's base path; null means no query parameters.
        Request changePinRequest = FuelKt.httpPost("v1/wallets/bay/me/changepin", null);
        // JSONObject.quote escapes the id and adds its quotes, so an id holding a quote mark or
        // backslash still gives valid JSON.
        changePinRequest.body(
                "\n                        {\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", Charsets.UTF_8);
        RequestExecutor.execute(changePinRequest, (Function3) (request, response, result) -> {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(result, "result");
            ResponseParser.inspect((Request) request, (Response) response);
            ApiResponse apiResponse = ResponseParser.parseResponse((Response) response, (Result<String, FuelError>) result);
            // The subscriber gets whatever parseResponse returns; onSuccess is the only emitter
            // call in this code.
            it.onSuccess(apiResponse);
            return Unit.INSTANCE;
        });
    }
}
