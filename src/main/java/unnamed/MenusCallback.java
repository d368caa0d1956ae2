/*
 * Completes an RxJava single for the menus request. It null-checks the request, response and
 * result, passes the request and response to ResponseParser.inspect, and then emits the
 * ApiResponse that ResponseParser.toApiResponse makes from the response and result.
 */
package unnamed;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import io.reactivex.SingleEmitter;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenusCallback extends Lambda implements Function3 {
    public final SingleEmitter<ApiResponse> $emitter;

    public MenusCallback(SingleEmitter<ApiResponse> singleEmitter) {
        super(3);
        this.$emitter = singleEmitter;
    }

    public final void onResponse(Request request, Response response, Result<String, FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ResponseParser.inspect(request, response);
        // onError is never used, so every outcome, failures included, is delivered as the
        // toApiResponse value.
        this.$emitter.onSuccess(ResponseParser.toApiResponse(response, result));
    }

    /**
     * Untyped Function3 entry point; the casts need request, response, result in that order.
     */
    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResponse((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }
}
