/*
 * Completes a Single from the reply to a schedule query for one term. After the non-null checks
 * and ResponseParser.inspect, the response and result are turned by ResponseParser.toErrorInfo
 * into the ErrorInfo that is emitted, unlike the ApiResponse callbacks.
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

public final class ScheduleByTermCallback extends Lambda implements Function3 {
    public final SingleEmitter $emitter;

    public final void onResponse(Request request, Response response, Result<String, FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ResponseParser.inspect(request, response);
        // Called regardless of the result's outcome; this method does not call onError.
        this.$emitter.onSuccess(ResponseParser.toErrorInfo(response, result));
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResponse((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public ScheduleByTermCallback(SingleEmitter singleEmitter) {
        // Arity 3 for Function3.
        super(3);
        this.$emitter = singleEmitter;
    }
}
