/*
 * Deferred POST to the schedule favorite path, carrying a semester id and lists of course and
 * section ids. The JSON body is built at subscription, and the reply goes to
 * FavoriteScheduleHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.List;

public final class FavoriteSchedule<T> implements SingleOnSubscribe<ApiResponse> {
    public final long semesterId;
    /**
     * Both lists are stored by reference here, not copied.
     */
    public final List courseIds;
    public final List sectionIds;

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = FuelKt.httpPost("v1/plans/schedules/favorite", null);

        // The lists are converted by GsonExtensionsKt.toJson only now, at subscription, so edits
        // made after construction show up in the body. With semesterId 2 and list texts [10] and
        // [40], the body reads {"semesterId": 2, "courseIds": [10], "sectionIds": [40]}.
        String jsonPayload = "\n                       {\n                            \"semesterId\": "
                + semesterId
                + ",\n                            \"courseIds\": "
                + GsonExtensionsKt.toJson(courseIds)
                + ",\n                            \"sectionIds\": "
                + GsonExtensionsKt.toJson(sectionIds)
                + "\n                        }\n                    ";

        request.body(jsonPayload, Charsets.UTF_8);
        RequestExecutor.execute(request, new FavoriteScheduleHandler(it));
    }

    public FavoriteSchedule (long semesterId, List courseIds, List sectionIds) {
        this.semesterId = semesterId;
        this.courseIds = courseIds;
        this.sectionIds = sectionIds;
    }
}
