package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

/**
 * Callback for a three-argument HTTP result. It logs the exchange, then hands the parsed response
 * to the emitter.
 */
public final class QrCodeResponseHandler extends Lambda implements Function3
{
    public final SingleEmitter emitter;


    public final void handleResponse(HttpRequest request, HttpResponse response, HttpResult<String, FuelError> result)
    {
        Intrinsics.e(request, "request");
        Intrinsics.e(response, "response");
        Intrinsics.e(result, "result");

        ApiResponses.logExchange(request, response);

        this.emitter.d(ApiResponses.parse(response, result));
    }

    /**
     * Untyped entry point: the arguments must be HttpRequest, HttpResponse and HttpResult, or the
     * casts throw.
     */
    @Override
    public Object invoke(Object request, Object response, Object result)
    {
        handleResponse((HttpRequest) request, (HttpResponse) response, (HttpResult) result);
        return Unit.a;
    }


    public QrCodeResponseHandler(SingleEmitter emitter)
    {
        super(3);
        this.emitter = emitter;
    }
}
