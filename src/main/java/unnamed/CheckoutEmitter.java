package unnamed;

public final class CheckoutEmitter<T> implements s62<ApiResponse> {
    public final String $gatewayCode;
    public final String $paymentOption;

    public CheckoutEmitter(String str, String str2) {
        this.$paymentOption = str;
        this.$gatewayCode = str2;
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/payments/checkout", null, 1, null);
        // The body is built by concatenation, so both values go through escapeJson; a null value
        // becomes the text null inside quotes.
        vu.d(request, "\n                              {\n                                  \"paymentOption\": \"" + escapeJson(this.$paymentOption) + "\",\n                                  \"gatewayCode\": \"" + escapeJson(this.$gatewayCode) + "\"\n                              }\n                          ", null, 2, null);
        c44.a(request, new CheckoutCallback(it));
    }

    // Escapes characters that would end a JSON string literal early
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes go first, or the backslash added before each quote would be doubled.
        // Example: a"b\ becomes a\"b\\.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
