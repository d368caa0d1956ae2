package unnamed;

import org.json.JSONObject;

/**
 * Verifies a ticket within one event. For example, eventId 7 gives the path
 * "/v3/events/7/tickets/verify".
 */
public final class VerifyTicketSource<T> implements s62<ApiResponse2> {
    public final long eventId;
    public final String qrCodeContent;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/tickets/verify");

        final vu request = iu.f(sb.toString(), null, 1, null);

        sb = new StringBuilder();
        sb.append("\n                        {\n                            \"number\": ");
        // As in RedeemTicketSource, the content goes under the key "number". quote escapes it, so
        // the body stays valid JSON.
        sb.append(JSONObject.quote(this.qrCodeContent));
        sb.append("\n                        }\n                            ");
        vu.d(request, sb.toString(), null, 2, null);

        RequestExecutor.execute(request, new VerifyTicketHandler(singleEmitter));
    }

    public VerifyTicketSource(long eventId, String qrCodeContent) {
        this.eventId = eventId;
        this.qrCodeContent = qrCodeContent;
    }
}
