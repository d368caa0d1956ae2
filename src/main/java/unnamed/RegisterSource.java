package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

import org.json.JSONObject;

/**
 * The only source with two body fields; both are stored at construction and sent on every a()
 * call.
 */
public final class RegisterSource implements s62<ApiResponse> {
    public final String deviceId;

    public final String phoneNumber;

    public RegisterSource(String phoneNumber, String deviceId) {
        this.phoneNumber = phoneNumber;
        this.deviceId = deviceId;
    }


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");

        vu registerRequest = iu.f("v1/wallets/bay/register", null, 1, null);
        // Each value is quoted on its own, and the comma after phoneNumber is part of the literal;
        // adding a field means adding its own comma.
        vu.d(registerRequest,
                "\n                        {\n                            \"phoneNumber\": " + JSONObject.quote(this.phoneNumber) + ",\n                            \"deviceId\": " + JSONObject.quote(this.deviceId) + "\n                        }\n                        ", null, 2, null);
        ApiCalls.execute(registerRequest, (df2) (request, response, result) -> {
            uf2.e(request, "request");
            uf2.e(response, "response");
            uf2.e(result, "result");
            // inspect runs before parse; the parsed ApiResponse is passed to the emitter.
            ApiResponses.inspect((vu) request, (xu) response);
            ApiResponse apiResponse = ApiResponses.parse((xu) response, (pv<String, FuelError>) result);
            it.d(apiResponse);
            return jb2.a;
        });
    }
}
