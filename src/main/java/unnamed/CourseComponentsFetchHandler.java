package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Receives the course components reply and passes exactly one ApiResponse on to its emitter.
 */
public final class CourseComponentsFetchHandler extends vf2 implements df2 {
    public final q62 emitter;


    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments arrive untyped in the order request, response, result; any other order fails
        // these casts.
        this.handleResponse((vu) p1, (ApiResponseBody) p2, (pv) p3);
        return jb2.a;
    }

    public final void handleResponse(vu request, ApiResponseBody response, pv<String, FuelError> result) {
        uf2.e(request, "request");
        uf2.e(response, "response");
        uf2.e(result, "result");
        ResponseHelper.logExchange(request, response);
        // Logging comes first, so the exchange is recorded even if building the ApiResponse fails.
        ApiResponse apiResponse = ResponseHelper.toApiResponse(response, result);
        this.emitter.d(apiResponse);

    }

    public CourseComponentsFetchHandler(q62 emitter) {
        super(3);
        this.emitter = emitter;

    }
}
