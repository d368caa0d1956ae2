/*
 * Sends QR content for validation for a Single: each subscription POSTs the content string as JSON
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

public final class QrValidateSource implements SingleOnSubscribe<ApiResponse> {
    public final String content;
    public QrValidateSource(String content) {
        this.content = content;
    }


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request validateRequest = FuelKt.httpPost("v1/wallets/bay/qrcode/validate", null);
        // The content goes through JSONObject.quote, so newlines or quote marks inside it are
        // escaped rather than breaking the body.
        validateRequest.body(
                "\n                        {\n                            \"content\": " + JSONObject.quote(this.content) + "\n                        }\n                        ", Charsets.UTF_8);
        RequestExecutor.execute(validateRequest, (Function3) (request, response, result) -> {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(result, "result");
            // inspect sees the raw request and response before parseResponse turns the response
            // and result into an ApiResponse.
            ResponseParser.inspect((Request) request, (Response) response);
            ApiResponse apiResponse = ResponseParser.parseResponse((Response) response, (Result<String, FuelError>) result);
            // This onSuccess is the only signal sent to the emitter here.
            it.onSuccess(apiResponse);
            return Unit.INSTANCE;
        });
    }
}
