/*
 * Receives the request, response and result of the self-transfer call, passes them through
 * ResponseParser and hands the resulting ApiResponse to the waiting Single.
 */
package unnamed;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class SelfTransferCallback extends Lambda implements Function3 {
    public final SingleEmitter emitter;

    public SelfTransferCallback(SingleEmitter emitter) {
        super(3);
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResult((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void onResult(Request request, Response response, Result<String, FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        // The response is inspected first and then converted; as with the QR transfer, the emitter
        // only gets onSuccess, so a FuelError inside result is delivered as an ApiResponse and not
        // as an error.
        ResponseParser.inspect(request, response);
        ApiResponse apiResponse = ResponseParser.toApiResponse(response, result);
        this.emitter.onSuccess(apiResponse);
    }
}
