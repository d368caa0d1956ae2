package unnamed;

import org.json.JSONObject;

/**
 * Posts to "/v3/users/verify_qrcode", a user path with no event id, unlike VerifyTicketSource.
 */
public final class VerifyQrCodeSource<T> implements s62<ApiResponse2> {
    public final String qrContent;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/users/verify_qrcode");

        final vu request = iu.f(sb.toString(), null, 1, null);

        sb = new StringBuilder();
        sb.append("\n                        {\n                            \"qrCodeContent\": ");
        // The key here is "qrCodeContent". quote escapes the content, so quotes or backslashes
        // keep the JSON valid.
        sb.append(JSONObject.quote(this.qrContent));
        sb.append("\n                        }\n                            ");
        vu.d(request, sb.toString(), null, 2, null);

        RequestExecutor.execute(request, new VerifyQrCodeHandler(singleEmitter));
    }

    public VerifyQrCodeSource(String qrContent) {
        this.qrContent = qrContent;
    }
}
