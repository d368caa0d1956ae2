/*
 * Each subscription POSTs to an event's generate_ticket path with a JSON body naming ticketTypeId,
 * then gives the request and a GenerateTicketHandler around the emitter to
 * RequestExecutor.execute.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class GenerateTicketSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final long eventId;
    public final long ticketTypeId;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        // eventId 17 gives the AppConfig.instance.getAccessToken() prefix plus
        // /v3/events/17/generate_ticket.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/generate_ticket");

        final Request request = FuelKt.httpPost(sb.toString(), null);

        sb = new StringBuilder();
        sb.append("\n                        {\n                            \"ticketTypeId\": ");
        // ticketTypeId is appended as a bare long, so the body holds a JSON number, 42 rather than
        // "42"; no quoting is needed because a long prints only digits and a minus sign.
        sb.append(this.ticketTypeId);
        sb.append("\n                        }\n                            ");
        request.body(sb.toString(), Charsets.UTF_8);

        RequestExecutor.execute(request, new GenerateTicketHandler(singleEmitter));
    }

    public GenerateTicketSource(long eventId, long ticketTypeId) {
        this.eventId = eventId;
        this.ticketTypeId = ticketTypeId;
    }
}
