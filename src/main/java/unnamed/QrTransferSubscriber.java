package unnamed;

import org.json.JSONObject;

public final class QrTransferSubscriber<T> implements s62<ApiResponse> {
    public final float amount;
    public final String deviceId;
    public final String qrCodeContent;

    public QrTransferSubscriber(String qrCodeContent, float amount, String deviceId) {
        this.qrCodeContent = qrCodeContent;
        this.amount = amount;
        this.deviceId = deviceId;
    }

    /**
     * The amount must be finite. Its Float text is written as a bare JSON number, so 12.5f is
     * written as 12.5.
     */
    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/wallets/bay/transfer", null, 1, null);
        // String values are JSON-quoted so that they cannot break out of the request body.
        vu.d(request, "\n                        {\n                            \"qrCodeContent\": " + JSONObject.quote(this.qrCodeContent) + ",\n                            \"amount\": " + this.amount + ",\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", null, 2, null);
        RequestExecutor.execute(request, new QrTransferCallback(it));
    }
}
