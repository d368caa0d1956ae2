/*
 * Queries the schedule of the term in $termId: the URL is the getAccessToken() value from
 * AppConfig followed by /v3/schedules?termId= and the id, for example termId 42 ends in
 * ?termId=42.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleByTermSource<T> implements Listenable<ErrorInfo> {
    public final long $termId;

    public ScheduleByTermSource(long termId) {
        this.$termId = termId;
    }

    @Override
    public final void addCallback(SingleEmitter<ErrorInfo> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        RequestExecutor.execute(FuelKt.httpGet(AppConfig.instance.getAccessToken() + "/v3/schedules?termId=" + this.$termId, null), new ScheduleByTermCallback(singleEmitter));
    }
}
