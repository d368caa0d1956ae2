/*
 * Runs on each subscription of the self-transfer Single, posting the amount and device id as JSON
 * to the me/transfer path and completing the emitter through SelfTransferCallback.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class SelfTransferSubscriber<T> implements SingleOnSubscribe<ApiResponse> {
    public final float amount;
    public final String deviceId;

    public SelfTransferSubscriber(float amount, String deviceId) {
        this.amount = amount;
        this.deviceId = deviceId;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the QR transfer body, amount is placed inside quotes, so it goes out as a JSON
        // string: 12.5f is sent as "12.5" rather than 12.5.
        Request request = FuelKt.httpPost("v1/wallets/bay/me/transfer", null);
        // The device id is JSON-quoted so that it cannot break out of the request body.
        request.body("\n                        {\n                            \"amount\": \"" + this.amount + "\",\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", Charsets.UTF_8);
        RequestExecutor.execute(request, new SelfTransferCallback(it));
    }
}
