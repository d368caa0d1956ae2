package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

public final class BillPaymentCallback extends vf2 implements df2<vu, ApiResponseBody, pv<? extends String, ? extends FuelError>, jb2> {
    public final q62 $emitter;

    /**
     * inspect runs before parse, and the parsed ApiResponse is passed to $emitter.d whatever
     * result holds.
     */
    public final void onResponse(vu request, ApiResponseBody response, pv<String, FuelError> result) {
        uf2.e(request, "request");
        uf2.e(response, "response");
        uf2.e(result, "result");
        ResponseHandler.inspect(request, response);
        ApiResponse billPaymentResponse = ResponseHandler.parse(response, result);
        $emitter.d(billPaymentResponse);
    }

    @Override
    public jb2 invoke(vu request, ApiResponseBody response, pv<? extends String, ? extends FuelError> result) {
        onResponse(request, response, (pv<String, FuelError>) result);
        return jb2.a;
    }

    public BillPaymentCallback(q62 singleEmitter) {
        super(3);
        this.$emitter = singleEmitter;
    }
}
