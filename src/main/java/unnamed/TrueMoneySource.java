/*
 * Acts as the source of an RxJava Single. Each subscription posts the fields, serialized with
 * Gson, to the path, logs the exchange and completes the Single with the parsed ApiResponse.
 * Nothing is sent until a subscriber arrives, and two subscriptions send two requests.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.google.gson.Gson;

import java.util.Map;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.Charsets;

/**
 * One step of a TrueMoney wallet payment, which the backend carries out with TrueMoney: a POST of
 * the step's fields as JSON to its path, answered as an ApiResponse.
 */
public final class TrueMoneySource implements SingleOnSubscribe<ApiResponse> {
    private final String path;
    private final Map<String, Object> fields;

    public TrueMoneySource(String path, Map<String, Object> fields) {
        this.path = path;
        this.fields = fields;
    }

    @Override
    public void subscribe(final SingleEmitter<ApiResponse> emitter) {
        // Fuel builds the request from the path; the null argument adds no URL parameters.
        Request request = FuelKt.httpPost(path, null);
        // Gson turns the map into a JSON object with one key per entry, sent as UTF-8.
        request.body(new Gson().toJson(fields), Charsets.UTF_8);
        RequestExecutor.execute(request, new Function3<Request, Response, Result<String, ? extends FuelError>, Unit>() {
            @Override
            public Unit invoke(Request sent, Response response, Result<String, ? extends FuelError> result) {
                ResponseParser.logResponse(sent, response);
                // This callback always calls onSuccess and never onError, so a failed call reaches
                // the subscriber inside the ApiResponse.
                emitter.onSuccess(ResponseParser.toApiResponse(response, result));
                return Unit.INSTANCE;
            }
        });
    }
}
