/*
 * Deferred POST to the schedule unfavorite path, carrying only a list of section ids, with the
 * reply routed to ScheduleUnfavoriteHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.List;

public final class ScheduleUnfavorite<T> implements SingleOnSubscribe<ApiResponse> {
    /**
     * The list is kept by reference and read only when a Single subscribes.
     */
    public final List sectionIds;

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = FuelKt.httpPost("v1/plans/schedules/unfavorite", null);


        // With an id text of [40, 41], the body reads {"sectionIds": [40, 41]}, plus whitespace
        // that JSON ignores.
        String jsonPayload = "\n                       {\n                            \"sectionIds\": "
                + GsonExtensionsKt.toJson(sectionIds)
                + "\n                       }\n                    ";

        request.body(jsonPayload, Charsets.UTF_8);

        RequestExecutor.execute(request, new ScheduleUnfavoriteHandler(it));

    }

    public ScheduleUnfavorite( List sectionIds) {
        this.sectionIds = sectionIds;
    }
}
