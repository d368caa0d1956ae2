package unnamed;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenusCallback extends Lambda implements Function3 {
    public final q62<ApiResponse> $emitter;

    public MenusCallback(q62<ApiResponse> singleEmitter) {
        super(3);
        this.$emitter = singleEmitter;
    }

    /**
     * Converted with toApiResponse. inspect sees every response first, and the emitter then
     * receives only the converted result, with no separate error branch.
     */
    public final void onResponse(vu request, ApiResponseBody response, pv<String, FuelError> result) {
        Intrinsics.e(request, "request");
        Intrinsics.e(response, "response");
        Intrinsics.e(result, "result");
        ResponseParser.inspect(request, response);
        this.$emitter.d(ResponseParser.toApiResponse(response, result));
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // Arguments of other types fail these casts with ClassCastException.
        onResponse((vu) request, (ApiResponseBody) response, (pv) result);
        return Unit.INSTANCE;
    }
}
