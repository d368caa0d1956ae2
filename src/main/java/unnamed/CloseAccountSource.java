/*
 * Sends the close-account call for a Single: each subscription POSTs the device id as JSON, then
 * emits the ApiResponse that ResponseParser builds from the response and result.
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

public final class CloseAccountSource implements SingleOnSubscribe<ApiResponse> {
    public final String deviceId;
    public CloseAccountSource(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new request is built per subscription, so resubscribing to the Single sends the call
        // again.
        Request closeAccountRequest = FuelKt.httpPost("v1/wallets/bay/me/close_account", null);
        // JSONObject.quote both wraps the id in quotes and escapes it, so the body stays valid
        // JSON whatever characters the id holds.
        closeAccountRequest.body(
                "\n                        {\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", Charsets.UTF_8);
        RequestExecutor.execute(closeAccountRequest, (Function3) (request, response, result) -> {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(result, "result");
            ResponseParser.inspect((Request) request, (Response) response);
            ApiResponse apiResponse = ResponseParser.parseResponse((Response) response, (Result<String, FuelError>) result);
            // Emits through onSuccess only; the value parseResponse returns reaches the subscriber
            // as is.
            it.onSuccess(apiResponse);
            return Unit.INSTANCE;
        });
    }
}
