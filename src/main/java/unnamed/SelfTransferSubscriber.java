package unnamed;

import org.json.JSONObject;

public final class SelfTransferSubscriber<T> implements s62<ApiResponse> {
    public final float amount;
    public final String deviceId;

    public SelfTransferSubscriber(float amount, String deviceId) {
        this.amount = amount;
        this.deviceId = deviceId;
    }

    /**
     * The amount is quoted as a JSON string, so 12.5f is sent as "12.5".
     */
    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/wallets/bay/me/transfer", null, 1, null);
        // The device id is JSON-quoted so that it cannot break out of the request body.
        vu.d(request, "\n                        {\n                            \"amount\": \"" + this.amount + "\",\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", null, 2, null);
        RequestExecutor.execute(request, new SelfTransferCallback(it));
    }
}
