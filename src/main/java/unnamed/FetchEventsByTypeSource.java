/*
 * Each subscription sends a GET to /v3/events with a type query value and gives
 * RequestExecutor.execute a FetchEventsByTypeHandler for the reply.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class FetchEventsByTypeSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final String type;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events?type=");
        // type is appended exactly as given, with nothing encoded, so type past gives
        // .../v3/events?type=past.
        sb.append(this.type);
        RequestExecutor.execute(FuelKt.httpGet(sb.toString(), null), new FetchEventsByTypeHandler(singleEmitter));
    }

    public FetchEventsByTypeSource(String type) {
        this.type = type;
    }
}
