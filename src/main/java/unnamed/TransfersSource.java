package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Holds no fields, so the single INSTANCE can be shared by every subscriber.
 */
public final class TransfersSource implements s62<ApiResponse> {
    public static final TransfersSource INSTANCE = new TransfersSource();

    public TransfersSource() {
    }


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // Unlike the other sources, no body is attached; the request is passed straight to
        // execute.
        ApiCalls.execute(iu.f("v1/wallets/bay/me/transfers", null, 1, null), (df2) (request, response, result) -> {
            uf2.e(request, "request");
            uf2.e(response, "response");
            uf2.e(result, "result");
            ApiResponses.inspect((vu) request, (xu) response);
            ApiResponse apiResponse = ApiResponses.parse((xu) response, (pv<String, FuelError>) result);
            it.d(apiResponse);
            return jb2.a;
        });
    }
}
