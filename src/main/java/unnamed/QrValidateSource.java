package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

import org.json.JSONObject;

/**
 * Sends the given QR content as is; nothing here checks its format before the request.
 */
public final class QrValidateSource implements s62<ApiResponse> {
    public final String content;
    public QrValidateSource(String content) {
        this.content = content;
    }


    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu validateRequest = iu.f("v1/wallets/bay/qrcode/validate", null, 1, null);
        // JSONObject.quote escapes the content, so quotes or newlines in the scanned text keep the
        // body valid JSON.
        vu.d(validateRequest,
                "\n                        {\n                            \"content\": " + JSONObject.quote(this.content) + "\n                        }\n                        ", null, 2, null);
        ApiCalls.execute(validateRequest, (df2) (request, response, result) -> {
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
