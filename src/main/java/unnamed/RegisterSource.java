/*
 * Sends registration for a Single: each subscription POSTs the phone number and device id as JSON
 * and emits the ApiResponse that ResponseParser builds from the reply.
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

public final class RegisterSource implements SingleOnSubscribe<ApiResponse> {
    public final String deviceId;

    public final String phoneNumber;

    /**
     * Argument order is phone number, then device id; swapping them at a call site still compiles,
     * since both are Strings.
     */
    public RegisterSource(String phoneNumber, String deviceId) {
        this.phoneNumber = phoneNumber;
        this.deviceId = deviceId;
    }


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        Request registerRequest = FuelKt.httpPost("v1/wallets/bay/register", null);
        // Each value goes through JSONObject.quote, which adds the quotes and escapes characters
        // such as quote marks, so the two-field body stays valid JSON.
        registerRequest.body(
                "\n                        {\n                            \"phoneNumber\": " + JSONObject.quote(this.phoneNumber) + ",\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", Charsets.UTF_8);
        RequestExecutor.execute(registerRequest, (Function3) (request, response, result) -> {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(result, "result");
            ResponseParser.inspect((Request) request, (Response) response);
            ApiResponse apiResponse = ResponseParser.parseResponse((Response) response, (Result<String, FuelError>) result);
            // The emitter only receives onSuccess from this code, carrying whatever parseResponse
            // returns.
            it.onSuccess(apiResponse);
            return Unit.INSTANCE;
        });
    }
}
