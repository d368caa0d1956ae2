package unnamed;

import org.json.JSONObject;

/**
 * Yields ApiResponse, not ApiResponse2, and its handler parses to match. For example, eventId 7
 * gives "/v3/events/7/redeem_ticket".
 */
public final class RedeemTicketSource<T> implements s62<ApiResponse> {
    public final long eventId;
    public final String qrCodeContent;

    @Override
    public final void a(final q62<ApiResponse> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/redeem_ticket");

        final vu request = iu.f(sb.toString(), null, 1, null);

        sb = new StringBuilder();
        // The QR content is sent under the key "number", not "qrCodeContent". quote escapes it so
        // the body stays valid JSON.
        sb.append("\n                        {\n                            \"number\": ");
        sb.append(JSONObject.quote(this.qrCodeContent));
        sb.append("\n                        }\n                            ");
        vu.d(request, sb.toString(), null, 2, null);

        RequestExecutor.execute(request, new RedeemTicketHandler(singleEmitter));
    }

    public RedeemTicketSource(long eventId, String qrCodeContent) {
        this.eventId = eventId;
        this.qrCodeContent = qrCodeContent;
    }
}
