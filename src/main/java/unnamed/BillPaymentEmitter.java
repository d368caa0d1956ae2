package unnamed;

public final class BillPaymentEmitter<T> implements s62<ApiResponse> {
    public final float $amount;
    public final String $dueDate;

    public BillPaymentEmitter(String str, float f) {
        this.$dueDate = str;
        this.$amount = f;
    }

    @Override
    public final void a(q62<ApiResponse> it) {
        uf2.e(it, "it");
        vu request = iu.f("v1/payments/bill_payment/barcode", null, 1, null);
        // amount is quoted and formatted by Float.toString: 12.5f gives "12.5", but 1.0E7f gives
        // "1.0E7". A null dueDate becomes the text null.
        vu.d(request, "\n                          {\n                              \"dueDate\": \"" + escapeJson(this.$dueDate) + "\",\n                              \"amount\": \"" + this.$amount + "\"\n                          }\n                          ", null, 2, null);
        c44.a(request, new BillPaymentCallback(it));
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
