/*
 * Each subscription builds a POST to the event's staff path with a JSON body carrying userId, then
 * hands it to RequestExecutor.execute together with an AddEventStaffHandler around the emitter,
 * which supplies the Single's value.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class AddEventStaffSource<T> implements SingleOnSubscribe<ApiResponse2> {
    public final long eventId;
    public final String userId;

    @Override
    public final void subscribe(final SingleEmitter<ApiResponse2> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        // The URL begins with AppConfig.instance.getAccessToken(); eventId 17 then appends
        // /v3/events/17/staff.
        sb.append(AppConfig.instance.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/staff");

        final Request request = FuelKt.httpPost(sb.toString(), null);

        sb = new StringBuilder();
        sb.append("\n                    {\n                        \"userId\": ");
        // JSONObject.quote adds the quote marks and escapes userId, so a quote mark inside the id
        // stays inside one JSON string.
        sb.append(JSONObject.quote(this.userId));
        sb.append("\n                    }\n                        ");
        request.body(sb.toString(), Charsets.UTF_8);

        RequestExecutor.execute(request, new AddEventStaffHandler(singleEmitter));
    }

    public AddEventStaffSource(long eventId, String userId) {
        this.eventId = eventId;
        this.userId = userId;
    }
}
