/*
 * Runs on each subscription of the QR transfer Single: builds a POST to the transfer path with a
 * JSON body holding the QR content, amount and device id, then passes it to RequestExecutor with a
 * QrTransferCallback that completes the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class QrTransferSubscriber<T> implements SingleOnSubscribe<ApiResponse> {
    public final float amount;
    public final String deviceId;
    public final String qrCodeContent;

    public QrTransferSubscriber(String qrCodeContent, float amount, String deviceId) {
        this.qrCodeContent = qrCodeContent;
        this.amount = amount;
        this.deviceId = deviceId;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The null second argument adds no request parameters. In the body, amount is a bare JSON
        // number from float-to-string conversion, e.g. 12.5f gives 12.5 and 1.0E7f gives 1.0E7,
        // and the leading newlines and indentation are whitespace that JSON ignores.
        Request request = FuelKt.httpPost("v1/wallets/bay/transfer", null);
        // String values are JSON-quoted so that they cannot break out of the request body.
        request.body("\n                        {\n                            \"qrCodeContent\": " + JSONObject.quote(this.qrCodeContent) + ",\n                            \"amount\": " + this.amount + ",\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", Charsets.UTF_8);
        RequestExecutor.execute(request, new QrTransferCallback(it));
    }
}
