package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

public final class GradeEstimationCallback extends vf2 implements df2 {
    public final q62 emitter;

    public GradeEstimationCallback(q62 singleEmitter) {
        // 3 matches the three arguments that invoke receives.
        super(3);
        this.emitter = singleEmitter;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResponse((vu) request, (xu) response, (pv) result);
        return jb2.a;
    }

    public final void onResponse(vu request, xu response, pv<String, FuelError> result) {
        uf2.e(request, "request");
        uf2.e(response, "response");
        uf2.e(result, "result");
        // Inspect runs before the emit. The emitter gets whatever parse returns for this request.
        ApiResponseParser.inspect(request, response);
        this.emitter.d(ApiResponseParser.parse(response, result));
    }
}
