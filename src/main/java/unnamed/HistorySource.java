package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

import org.json.JSONObject;

/**
 * Same pattern as WalletSource, except that the path is the history endpoint, not one under "me".
 */
public final class HistorySource implements s62<ApiResponse> {
    public final String deviceId;

    public HistorySource(String deviceId) {
        this.deviceId = deviceId;
    }


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu historyRequest = iu.f("v1/wallets/bay/history", null, 1, null);
        // Quoting with JSONObject.quote keeps special characters in the id from breaking the JSON
        // body.
        vu.d(historyRequest,
                "\n                        {\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", null, 2, null);
        ApiCalls.execute(historyRequest, (df2) (request, response, result) -> {
            uf2.e(request, "request");
            uf2.e(response, "response");
            uf2.e(result, "result");
            // The exchange is inspected first; the parsed ApiResponse is then passed to the
            // emitter.
            ApiResponses.inspect((vu) request, (xu) response);
            ApiResponse apiResponse = ApiResponses.parse((xu) response, (pv<String, FuelError>) result);
            it.d(apiResponse);
            return jb2.a;
        });
    }
}
