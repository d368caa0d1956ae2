/*
 * Each subscription POSTs qrCodeContent to an event's tickets/verify path and gives
 * RequestExecutor.execute a VerifyTicketHandler around the emitter, which emits the parsed
 * ApiResponse2.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class VerifyTicketSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final long eventId;
    public final String qrCodeContent;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        // eventId 17 gives the AppConfig.instance.getAccessToken() prefix plus
        // /v3/events/17/tickets/verify.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/tickets/verify");

        final Request request = FuelKt.httpPost(sb.toString(), null);

        sb = new StringBuilder();
        // The body has the same shape as in RedeemTicketSource, with the key number and the
        // escaped content; only the path and the response type differ, as redeem yields
        // ApiResponse.
        sb.append("\n                        {\n                            \"number\": ");
        // JSONObject.quote escapes the content and wraps it in quote marks.
        sb.append(JSONObject.quote(this.qrCodeContent));
        sb.append("\n                        }\n                            ");
        request.body(sb.toString(), Charsets.UTF_8);

        RequestExecutor.execute(request, new VerifyTicketHandler(singleEmitter));
    }

    public VerifyTicketSource(long eventId, String qrCodeContent) {
        this.eventId = eventId;
        this.qrCodeContent = qrCodeContent;
    }
}
