package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

import org.json.JSONObject;

/**
 * Each a() call builds and sends its own request, so the device id is read from the field at that
 * point.
 */
public final class ChangePinSource implements s62<ApiResponse> {
    public final String deviceId;
    public ChangePinSource(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu changePinRequest = iu.f("v1/wallets/bay/me/changepin", null, 1, null);
        // JSONObject.quote escapes quotes and backslashes in the id, so the hand-built body stays
        // valid JSON.
        vu.d(changePinRequest,
                "\n                        {\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", null, 2, null);
        ApiCalls.execute(changePinRequest, (df2) (request, response, result) -> {
            uf2.e(request, "request");
            uf2.e(response, "response");
            uf2.e(result, "result");
            // The exchange goes to inspect before parse, and whatever parse returns is passed to
            // the emitter.
            ApiResponses.inspect((vu) request, (xu) response);
            ApiResponse apiResponse = ApiResponses.parse((xu) response, (pv<String, FuelError>) result);
            it.d(apiResponse);
            return jb2.a;
        });
    }
}
