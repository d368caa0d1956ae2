/*
 * Fuel response callback with three arguments that completes the SingleEmitter from
 * GradePostSubscriber. invoke casts its arguments to Request, Response and Result and calls
 * onResponse. onResponse null-checks them, runs ResponseParser.inspect, and then emits the
 * ApiResponse from parseResponse through onSuccess.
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

public final class GradePostCallback extends Lambda implements Function3 {
    public final SingleEmitter emitter;

    public GradePostCallback(SingleEmitter singleEmitter) {
        super(3);
        this.emitter = singleEmitter;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResponse((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void onResponse(Request request, Response response, Result<String, FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ResponseParser.inspect(request, response);
        // Only onSuccess is ever called here, so a failed post also reaches the subscriber as an
        // ApiResponse, not as an error signal.
        this.emitter.onSuccess(ResponseParser.parseResponse(response, result));
    }
}
