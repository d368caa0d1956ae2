package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Every response, failed or not, is inspected and then turned into an ApiResponse by
 * ResponseHandler before reaching the emitter.
 */
public final class SettingsCallback extends Lambda implements Function3 {
    public final SingleEmitter $emitter;

    public final void onResponse(vu request, xu response, pv<String, FuelError> result) {
        Intrinsics.e(request, "request");
        Intrinsics.e(response, "response");
        Intrinsics.e(result, "result");
        ResponseHandler.inspect(request, response);
        this.$emitter.d(ResponseHandler.toApiResponse(response, result));
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResponse((vu) request, (xu) response, (pv) result);
        return Unit.INSTANCE;
    }

    public SettingsCallback(SingleEmitter singleEmitter) {
        super(3);
        this.$emitter = singleEmitter;
    }
}
