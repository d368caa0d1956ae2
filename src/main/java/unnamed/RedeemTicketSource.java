/*
 * Each subscription POSTs qrCodeContent to an event's redeem_ticket path and gives
 * RequestExecutor.execute a RedeemTicketHandler, which, unlike the other handlers here, emits an
 * ApiResponse.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class RedeemTicketSource<T> implements SingleOnSubscribe<ApiResponse> {
    public final long eventId;
    public final String qrCodeContent;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        // eventId 17 gives the AppConfig.instance.getAccessToken() prefix plus
        // /v3/events/17/redeem_ticket.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/redeem_ticket");

        final Request request = FuelKt.httpPost(sb.toString(), null);

        sb = new StringBuilder();
        // The content goes under the key number, the same key VerifyTicketSource uses, not under
        // qrCodeContent.
        sb.append("\n                        {\n                            \"number\": ");
        // JSONObject.quote supplies the quote marks and escapes the content, so quotes or
        // backslashes in it cannot end the JSON string early.
        sb.append(JSONObject.quote(this.qrCodeContent));
        sb.append("\n                        }\n                            ");
        request.body(sb.toString(), Charsets.UTF_8);

        RequestExecutor.execute(request, new RedeemTicketHandler(singleEmitter));
    }

    public RedeemTicketSource(long eventId, String qrCodeContent) {
        this.eventId = eventId;
        this.qrCodeContent = qrCodeContent;
    }
}
