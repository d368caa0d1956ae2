/*
 * Callback that FetchEventTicketSource gives RequestExecutor.execute with its ticket GET; after
 * the null checks it passes request and response to ResponseParser.inspect, then emits the
 * ApiResponse2 parsed from response and result.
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

public final class FetchEventTicketHandler extends Lambda implements Function3 {
    public final SingleEmitter emitter;

    public final void onResponse(Request request, Response response, Result<String, FuelError> result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        ResponseParser.inspect(request, response);
        final ApiResponse2 apiResponse = ResponseParser.parseApiResponse2(response, result);
        // Only onSuccess is ever called, never onError, so a failed Result reaches subscribers
        // solely as the value parseApiResponse2 builds from it.
        this.emitter.onSuccess(apiResponse);
    }

    /**
     * Casts the three Objects to their Fuel types, so other types throw ClassCastException;
     * Unit.INSTANCE is the return value Function3 requires.
     */
    @Override
    public Object invoke(Object request, Object response, Object result) {
        onResponse((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public FetchEventTicketHandler(SingleEmitter emitter) {
        super(3);
        this.emitter = emitter;
    }
}
