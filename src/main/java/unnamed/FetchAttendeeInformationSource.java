/*
 * Each subscription sends a GET for an event's attendee_information under a publisher, handing it
 * to RequestExecutor.execute with a FetchAttendeeInformationHandler around the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FetchAttendeeInformationSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final String publisherId;
    public final long eventId;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        final StringBuilder sb = new StringBuilder();
        // After the AppConfig.instance.getAccessToken() prefix, publisherId p1 and eventId 17 give
        // /v3/publishers/p1/events/17/attendee_information, with publisherId appended exactly as
        // given.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/publishers/");
        sb.append(this.publisherId);
        sb.append("/events/");
        sb.append(this.eventId);
        sb.append("/attendee_information");
        RequestExecutor.execute(FuelKt.httpGet(sb.toString(), null), new FetchAttendeeInformationHandler(singleEmitter));
    }

    public FetchAttendeeInformationSource(String publisherId, long eventId) {
        this.publisherId = publisherId;
        this.eventId = eventId;
    }
}
