package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

import org.json.JSONObject;

/**
 * Each a() call sends a new request to the wallet path with the stored device id in the body.
 */
public final class WalletSource implements s62<ApiResponse> {
    public final String deviceId;
    public WalletSource(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu walletRequest = iu.f("v1/wallets/bay/me", null, 1, null);
        // JSONObject.quote escapes the id and adds the surrounding quotes, so the body remains
        // valid JSON.
        vu.d(walletRequest,
                "\n                        {\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", null, 2, null);
        ApiCalls.execute(walletRequest, (df2) (request, response, result) -> {
            uf2.e(request, "request");
            uf2.e(response, "response");
            uf2.e(result, "result");
            // inspect runs before parse; the parsed ApiResponse is then passed to the emitter.
            ApiResponses.inspect((vu) request, (xu) response);
            ApiResponse apiResponse = ApiResponses.parse((xu) response, (pv<String, FuelError>) result);
            it.d(apiResponse);
            return jb2.a;
        });
    }
}
