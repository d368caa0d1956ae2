package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

public final class SelfTransferCallback extends vf2 implements df2 {
    public final q62 emitter;

    public SelfTransferCallback(q62 emitter) {
        super(3);
        this.emitter = emitter;
    }

    /**
     * Called with three arguments: request, response and result. The casts fail if the types
     * differ.
     */
    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResult((vu) request, (xu) response, (pv) result);
        return jb2.a;
    }

    /**
     * The result is not inspected here. Success and failure both become an ApiResponse handed to
     * the emitter.
     */
    public final void onResult(vu request, xu response, pv<String, FuelError> result) {
        uf2.e(request, "request");
        uf2.e(response, "response");
        uf2.e(result, "result");
        ResponseHandler.handle(request, response);
        ApiResponse apiResponse = ResponseHandler.toApiResponse(response, result);
        this.emitter.d(apiResponse);
    }
}
