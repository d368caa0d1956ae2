/*
 * Each subscription sends a GET for one event and gives RequestExecutor.execute a
 * FetchEventHandler around the emitter to deliver the result.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FetchEventSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final long eventId;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        // eventId 17 yields the AppConfig.instance.getAccessToken() prefix followed by
        // /v3/events/17, with nothing after it.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        RequestExecutor.execute(FuelKt.httpGet(sb.toString(), null), new FetchEventHandler(singleEmitter));
    }

    public FetchEventSource(long eventId) {
        this.eventId = eventId;
    }
}
