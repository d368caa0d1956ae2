/*
 * Each subscription sends a GET to an event's ticket path and hands it to RequestExecutor.execute
 * with a FetchEventTicketHandler that emits the parsed result.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FetchEventTicketSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final long eventId;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        // After the AppConfig.instance.getAccessToken() prefix, eventId 17 gives
        // /v3/events/17/ticket; the singular ticket differs from the /tickets/verify path of
        // VerifyTicketSource.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/ticket");
        RequestExecutor.execute(FuelKt.httpGet(sb.toString(), null), new FetchEventTicketHandler(singleEmitter));
    }

    public FetchEventTicketSource(long eventId) {
        this.eventId = eventId;
    }
}
