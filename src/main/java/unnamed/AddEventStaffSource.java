package unnamed;

import org.json.JSONObject;

/**
 * Sends the user id as a JSON body to one event's staff path. For example, eventId 42 gives
 * "/v3/events/42/staff".
 */
public final class AddEventStaffSource<T> implements s62<ApiResponse2> {
    public final long eventId;
    public final String userId;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        // The path is appended directly to the value from getAccessToken(), with no separator
        // added.
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/staff");

        final vu request = iu.f(sb.toString(), null, 1, null);

        sb = new StringBuilder();
        sb.append("\n                    {\n                        \"userId\": ");
        // JSONObject.quote adds the surrounding quotes and escapes, so an id containing a quote or
        // backslash still gives valid JSON.
        sb.append(JSONObject.quote(this.userId));
        sb.append("\n                    }\n                        ");
        vu.d(request, sb.toString(), null, 2, null);

        RequestExecutor.execute(request, new AddEventStaffHandler(singleEmitter));
    }

    public AddEventStaffSource(long eventId, String userId) {
        this.eventId = eventId;
        this.userId = userId;
    }
}
