/*
 * Queries the schedule of one week in a term: the URL is the AppConfig getAccessToken() value,
 * then /v3/schedules?termId=, the term, &week= and the week. For example termId 7 and week 3 give
 * ...?termId=7&week=3.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleByWeekSource<T> implements Listenable<ErrorInfo> {
    public final long $termId;
    public final int $week;

    public ScheduleByWeekSource(long termId, int week) {
        this.$termId = termId;
        this.$week = week;
    }

    @Override
    public final void addCallback(SingleEmitter<ErrorInfo> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        RequestExecutor.execute(FuelKt.httpGet(AppConfig.instance.getAccessToken() + "/v3/schedules?termId=" + this.$termId + "&week=" + this.$week, null), new ScheduleByWeekCallback(singleEmitter));
    }
}
