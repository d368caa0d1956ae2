package unnamed;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnlineClassesCallback extends Lambda implements Function3 {
    public final q62<ErrorInfo> $emitter;

    public OnlineClassesCallback(q62<ErrorInfo> singleEmitter) {
        super(3);
        this.$emitter = singleEmitter;
    }

    /**
     * inspect runs on every response before conversion, and the emitter is handed only the
     * toErrorInfo result, with no separate error branch.
     */
    public final void onResponse(vu request, ApiResponseBody response, pv<String, FuelError> result) {
        Intrinsics.e(request, "request");
        Intrinsics.e(response, "response");
        Intrinsics.e(result, "result");
        ResponseParser.inspect(request, response);
        this.$emitter.d(ResponseParser.toErrorInfo(response, result));
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // Arguments of other types fail these casts with ClassCastException.
        onResponse((vu) request, (ApiResponseBody) response, (pv) result);
        return Unit.INSTANCE;
    }
}
