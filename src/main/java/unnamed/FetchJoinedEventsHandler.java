package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Parses the raw response into an ApiResponse2 and passes it to the emitter given at construction.
 */
public final class FetchJoinedEventsHandler extends vf2 implements df2 {
    public final q62 emitter;

    public final void onResponse(vu request, xu response, pv<String, FuelError> result) {
        uf2.e(request, "request");
        uf2.e(response, "response");
        uf2.e(result, "result");
        // inspect runs before parsing. There is no separate failure branch, so every result goes
        // through the same parse.
        ResponseParser.inspect(request, response);
        final ApiResponse2 apiResponse = ResponseParser.parseApiResponse2(response, result);
        this.emitter.d(apiResponse);
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // The casts throw ClassCastException if this is invoked with other argument types.
        onResponse((vu) request, (xu) response, (pv) result);
        return jb2.a;
    }

    public FetchJoinedEventsHandler(q62 emitter) {
        super(3);
        this.emitter = emitter;
    }
}
