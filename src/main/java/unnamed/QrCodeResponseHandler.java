/*
 * Callback for a finished Fuel request. It logs the request and response, then completes the
 * wrapped Single emitter with whatever ResponseParser.parseResponse builds from the response and
 * result.
 */
package unnamed;

import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class QrCodeResponseHandler extends Lambda implements Function3
{
    public final SingleEmitter emitter;


    public final void handleResponse(Request request, Response response, Result<String, FuelError> result)
    {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");

        ResponseParser.logResponse(request, response);

        // onSuccess is called for every outcome, so a failed Result reaches subscribers as a
        // parsed ApiResponse rather than through onError; the emitter can be completed only once.
        this.emitter.onSuccess(ResponseParser.parseResponse(response, result));
    }

    /**
     * Untyped entry point: the arguments must be Request, Response and Result, or the
     * casts throw.
     */
    @Override
    public Object invoke(Object request, Object response, Object result)
    {
        handleResponse((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }


    public QrCodeResponseHandler(SingleEmitter emitter)
    {
        // Arity 3 matches the three arguments that invoke expects.
        super(3);
        this.emitter = emitter;
    }
}
