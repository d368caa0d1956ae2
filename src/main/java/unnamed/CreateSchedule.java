/*
 * Deferred POST that creates a schedule for a semester from course sections already turned into
 * JSON text. The body is assembled when a Single subscribes, and the reply goes to
 * CreateScheduleHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CreateSchedule<T> implements SingleOnSubscribe<ApiResponse> {
    public final long semesterId;
    public final String courseSectionsJson;

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = FuelKt.httpPost("v1/plans/schedules/create", null);

        // courseSectionsJson is inserted verbatim, so it must already be a valid JSON value. For
        // semesterId 5 and the text [], the body reads {"semesterId": 5, "courseSections": []}
        // plus whitespace that JSON ignores.
        String jsonPayload = "\n                        {\n                            \"semesterId\": "
                + semesterId
                + ",\n                            \"courseSections\": "
                + courseSectionsJson
                + "\n                        }\n                        ";

        request.body(jsonPayload, Charsets.UTF_8);
        RequestExecutor.execute(request, new CreateScheduleHandler(it));
    }

    public CreateSchedule(long semesterId, String courseSectionsJson) {
        this.semesterId = semesterId;
        this.courseSectionsJson = courseSectionsJson;
    }
}
