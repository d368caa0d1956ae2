package unnamed;

public final class SemesterCheckoutEmitter<T> implements s62<ApiResponse> {
    public final String $gatewayCode;
    public final String $paymentOption;
    public final long $semesterId;

    public SemesterCheckoutEmitter(long j, String str, String str2) {
        this.$semesterId = j;
        this.$paymentOption = str;
        this.$gatewayCode = str2;
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        // semesterId is appended as decimal text, e.g. 42 gives v1/payments/semesters/42/checkout.
        vu request = iu.f("v1/payments/semesters/" + this.$semesterId + "/checkout", null, 1, null);
        // Values are concatenated into the body, so both pass through escapeJson; null becomes the
        // text null.
        vu.d(request, "\n                              {\n                                  \"paymentOption\": \"" + escapeJson(this.$paymentOption) + "\",\n                                  \"gatewayCode\": \"" + escapeJson(this.$gatewayCode) + "\"\n                              }\n                          ", null, 2, null);
        c44.a(request, new SemesterCheckoutCallback(it));
    }

    // Escapes characters that would end a JSON string literal early
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes first, so the one added before a quote is not doubled.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
