package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

public final class GradePostCallback extends vf2 implements df2 {
    public final q62 emitter;

    public GradePostCallback(q62 singleEmitter) {
        super(3);
        this.emitter = singleEmitter;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResponse((vu) request, (xu) response, (pv) result);
        return jb2.a;
    }

    /**
     * Same handling as GradeEstimationCallback. Each completed post emits one parsed response.
     */
    public final void onResponse(vu request, xu response, pv<String, FuelError> result) {
        uf2.e(request, "request");
        uf2.e(response, "response");
        uf2.e(result, "result");
        ApiResponseParser.inspect(request, response);
        this.emitter.d(ApiResponseParser.parse(response, result));
    }
}
