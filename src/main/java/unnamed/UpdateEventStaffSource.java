/*
 * Each subscription sends an HTTP DELETE to the event's staff path with a JSON body carrying
 * userId, and gives RequestExecutor.execute an UpdateEventStaffHandler around the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class UpdateEventStaffSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final long eventId;
    public final String userId;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/staff");

        // httpDelete in place of httpPost is the only difference from AddEventStaffSource; the
        // path and the body shape are the same.
        final Request request = FuelKt.httpDelete(sb.toString(), null);

        sb = new StringBuilder();
        sb.append("\n                        {\n                            \"userId\": ");
        // JSONObject.quote adds quote marks and escapes userId, keeping the body valid JSON for
        // any id text.
        sb.append(JSONObject.quote(this.userId));
        sb.append("\n                        }\n                            ");
        request.body(sb.toString(), Charsets.UTF_8);

        RequestExecutor.execute(request, new UpdateEventStaffHandler(singleEmitter));
    }

    public UpdateEventStaffSource(long eventId, String userId) {
        this.eventId = eventId;
        this.userId = userId;
    }
}
