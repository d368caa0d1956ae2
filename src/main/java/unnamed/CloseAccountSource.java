package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

import org.json.JSONObject;

/**
 * Same shape as ChangePinSource; only the path differs, and the body carries only the device id.
 */
public final class CloseAccountSource implements s62<ApiResponse> {
    public final String deviceId;
    public CloseAccountSource(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu closeAccountRequest = iu.f("v1/wallets/bay/me/close_account", null, 1, null);
        // The id goes through JSONObject.quote, so a quote or backslash in it cannot break the
        // JSON body.
        vu.d(closeAccountRequest,
                "\n                        {\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", null, 2, null);
        ApiCalls.execute(closeAccountRequest, (df2) (request, response, result) -> {
            uf2.e(request, "request");
            uf2.e(response, "response");
            uf2.e(result, "result");
            // inspect sees the exchange first; the parsed ApiResponse is then handed to the
            // emitter once per call.
            ApiResponses.inspect((vu) request, (xu) response);
            ApiResponse apiResponse = ApiResponses.parse((xu) response, (pv<String, FuelError>) result);
            it.d(apiResponse);
            return jb2.a;
        });
    }
}
