package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Parses with parseApiResponse to match the source's ApiResponse type. Switching to
 * parseApiResponse2 here alone would break that pairing.
 */
public final class RedeemTicketHandler extends vf2 implements df2 {
    public final q62 emitter;

    public final void onResponse(vu request, xu response, pv<String, FuelError> result) {
        uf2.e(request, "request");
        uf2.e(response, "response");
        uf2.e(result, "result");
        // inspect runs before parsing. There is no separate failure branch, so every result goes
        // through the same parse.
        ResponseParser.inspect(request, response);
        final ApiResponse apiResponse = ResponseParser.parseApiResponse(response, result);
        this.emitter.d(apiResponse);
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // The casts throw ClassCastException if this is invoked with other argument types.
        onResponse((vu) request, (xu) response, (pv) result);
        return jb2.a;
    }

    public RedeemTicketHandler(q62 emitter) {
        super(3);
        this.emitter = emitter;
    }
}
