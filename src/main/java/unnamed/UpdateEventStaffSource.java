package unnamed;

import org.json.JSONObject;

/**
 * Uses the same staff path and body as AddEventStaffSource, e.g. eventId 42 gives
 * "/v3/events/42/staff". Only the factory, iu.b instead of iu.f, differs.
 */
public final class UpdateEventStaffSource<T> implements s62<ApiResponse2> {
    public final long eventId;
    public final String userId;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/staff");

        final vu request = iu.b(sb.toString(), null, 1, null);

        sb = new StringBuilder();
        sb.append("\n                        {\n                            \"userId\": ");
        // quote escapes the id, so quotes or backslashes in it still yield valid JSON.
        sb.append(JSONObject.quote(this.userId));
        sb.append("\n                        }\n                            ");
        vu.d(request, sb.toString(), null, 2, null);

        RequestExecutor.execute(request, new UpdateEventStaffHandler(singleEmitter));
    }

    public UpdateEventStaffSource(long eventId, String userId) {
        this.eventId = eventId;
        this.userId = userId;
    }
}
