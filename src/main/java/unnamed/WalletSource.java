/*
 * Requests wallet data for a Single: each subscription POSTs the device id as JSON to the wallet
 * endpoint and emits the ApiResponse parsed from the reply.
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

public final class WalletSource implements SingleOnSubscribe<ApiResponse> {
    public final String deviceId;
    public WalletSource(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Relative path, joined with Fuel's configured base path; null means no query parameters.
        Request walletRequest = FuelKt.httpPost("v1/wallets/bay/me", null);
        // JSONObject.quote escapes and quotes the id; the surrounding newlines and spaces are only
        // JSON whitespace.
        walletRequest.body(
                "\n                        {\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", Charsets.UTF_8);
        RequestExecutor.execute(walletRequest, (Function3) (request, response, result) -> {
            // These checks throw if the callback is given a null request, response or result.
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
