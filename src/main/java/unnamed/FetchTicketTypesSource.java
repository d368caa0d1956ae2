/*
 * Each subscription sends a GET for the ticket_types under an event's attendee_information and
 * gives RequestExecutor.execute a FetchTicketTypesHandler around the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FetchTicketTypesSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final String publisherId;
    public final long eventId;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        final StringBuilder sb = new StringBuilder();
        // After the AppConfig.instance.getAccessToken() prefix, publisherId p1 and eventId 17 give
        // /v3/publishers/p1/events/17/attendee_information/ticket_types, with publisherId appended
        // as given.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/publishers/");
        sb.append(this.publisherId);
        sb.append("/events/");
        sb.append(this.eventId);
        sb.append("/attendee_information/ticket_types");
        RequestExecutor.execute(FuelKt.httpGet(sb.toString(), null), new FetchTicketTypesHandler(singleEmitter));
    }

    public FetchTicketTypesSource(String publisherId, long eventId) {
        this.publisherId = publisherId;
        this.eventId = eventId;
    }
}
