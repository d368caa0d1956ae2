/*
 * Finishes the Single made by FavoriteSchedule. A null request, response or result throws first;
 * otherwise the exchange is logged, turned into an ApiResponse, and passed to the emitter as the
 * success value.
 */
package unnamed;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;

public final class FavoriteScheduleHandler extends Lambda implements Function3 {
    public final SingleEmitter emitter;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The three arguments must be a Request, a Response and a Result in that order, or the
        // casts throw ClassCastException.
        this.handleResponse((Request) p1, (Response) p2, (Result) p3);
        return Unit.INSTANCE;
    }


    public final void handleResponse(Request request, Response response, Result<String, FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ResponseParser.logResponse(request, response);
        ApiResponse apiResponse = ResponseParser.toApiResponse(response, result);
        // onError is never called, so any outcome reaches subscribers as an ApiResponse.
        this.emitter.onSuccess(apiResponse);

    }


    public FavoriteScheduleHandler( SingleEmitter emitter) {
        super(3);
        this.emitter = emitter;
    }
}
