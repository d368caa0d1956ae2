/*
 * Builds and sends the bill payment POST each time its Single is subscribed. The due date and
 * amount captured at construction go into a hand-built JSON body, and BillPaymentCallback delivers
 * the response to the subscriber.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BillPaymentEmitter<T> implements SingleOnSubscribe<ApiResponse> {
    public final float $amount;
    public final String $dueDate;

    public BillPaymentEmitter(String str, float f) {
        this.$dueDate = str;
        this.$amount = f;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = FuelKt.httpPost("v1/payments/bill_payment/barcode", null);
        // The float amount is written as quoted text, e.g. 12.5f becomes "12.5". The newlines and
        // indentation are part of the body.
        request.body("\n                          {\n                              \"dueDate\": \"" + escapeJson(this.$dueDate) + "\",\n                              \"amount\": \"" + this.$amount + "\"\n                          }\n                          ", Charsets.UTF_8);
        RequestExecutor.execute(request, new BillPaymentCallback(it));
    }

    // Escapes characters that would end a JSON string literal early
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped. In the other order, a"b would become
        // a\"b and then a\\"b, which ends the string early.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
