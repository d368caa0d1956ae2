/*
 * Each subscription sends a GET to an event's staff path and gives RequestExecutor.execute a
 * FetchEventStaffHandler wrapping the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FetchEventStaffSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final long eventId;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        final StringBuilder sb = new StringBuilder();
        // AddEventStaffSource POSTs to this same /v3/events/{eventId}/staff path; here it is a
        // bodiless GET, so eventId 17 gives .../v3/events/17/staff.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/staff");
        RequestExecutor.execute(FuelKt.httpGet(sb.toString(), null), new FetchEventStaffHandler(singleEmitter));
    }

    public FetchEventStaffSource(long eventId) {
        this.eventId = eventId;
    }
}
