/*
 * Sends the transfers call for a Single: each subscription sends a POST with no body and emits the
 * ApiResponse parsed from the reply.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.github.kittinunf.fuel.core.FuelError;

public final class TransfersSource implements SingleOnSubscribe<ApiResponse> {
    /**
     * Holds no state, so one shared instance can serve every subscription; WalletApi.getTransfers
     * uses it.
     */
    public static final TransfersSource INSTANCE = new TransfersSource();

    public TransfersSource() {
    }


    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the other sources, no body is attached; null passes no query parameters.
        RequestExecutor.execute(FuelKt.httpPost("v1/wallets/bay/me/transfers", null), (Function3) (request, response, result) -> {
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(result, "result");
            ResponseParser.inspect((Request) request, (Response) response);
            ApiResponse apiResponse = ResponseParser.parseResponse((Response) response, (Result<String, FuelError>) result);
            // Delivered through onSuccess, the only emitter signal in this code.
            it.onSuccess(apiResponse);
            return Unit.INSTANCE;
        });
    }
}
