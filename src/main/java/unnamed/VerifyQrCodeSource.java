/*
 * Each subscription POSTs qrContent to /v3/users/verify_qrcode after the
 * AppConfig.instance.getAccessToken() prefix; the path carries no event or publisher id. A
 * VerifyQrCodeHandler around the emitter goes to RequestExecutor.execute with the request.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class VerifyQrCodeSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final String qrContent;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/users/verify_qrcode");

        final Request request = FuelKt.httpPost(sb.toString(), null);

        sb = new StringBuilder();
        // Here the JSON key is qrCodeContent, while RedeemTicketSource and VerifyTicketSource use
        // the key number.
        sb.append("\n                        {\n                            \"qrCodeContent\": ");
        // JSONObject.quote escapes qrContent and adds the quote marks.
        sb.append(JSONObject.quote(this.qrContent));
        sb.append("\n                        }\n                            ");
        request.body(sb.toString(), Charsets.UTF_8);

        RequestExecutor.execute(request, new VerifyQrCodeHandler(singleEmitter));
    }

    public VerifyQrCodeSource(String qrContent) {
        this.qrContent = qrContent;
    }
}
