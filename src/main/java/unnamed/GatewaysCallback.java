/*
 * Receives the finished HTTP exchange for the gateways request and resolves the waiting RxJava
 * Single with the parsed ApiResponse. The library calls invoke, which narrows the result type and
 * forwards everything to onResponse. onError is never called from this class.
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

public final class GatewaysCallback extends Lambda<Unit> implements Function3<Request, Response, Result<? extends String, ? extends FuelError>, Unit> {
    public final SingleEmitter $emitter;

    /**
     * inspect runs before parse, and the parsed ApiResponse is passed to $emitter.onSuccess whatever
     * result holds.
     */
    public final void onResponse(Request request, Response response, Result<String, FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ResponseParser.inspect(request, response);
        ApiResponse gatewaysResponse = ResponseParser.parseResponse(response, result);
        $emitter.onSuccess(gatewaysResponse);
    }

    @Override
    public Unit invoke(Request request, Response response, Result<? extends String, ? extends FuelError> result) {
        // The cast only narrows the wildcard generics. The same Result object is passed on.
        onResponse(request, response, (Result<String, FuelError>) result);
        return Unit.INSTANCE;
    }

    public GatewaysCallback(SingleEmitter singleEmitter) {
        // 3 is the arity given to the Kotlin Lambda base, matching the three parameters of invoke.
        super(3);
        this.$emitter = singleEmitter;
    }
}
