/*
 * Builds and sends a semester checkout POST each time its Single is subscribed. The semester id
 * goes into the path and the escaped payment option and gateway code into a hand-built JSON body,
 * and SemesterCheckoutCallback delivers the response.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SemesterCheckoutEmitter<T> implements SingleOnSubscribe<ApiResponse> {
    public final String $gatewayCode;
    public final String $paymentOption;
    public final long $semesterId;

    public SemesterCheckoutEmitter(long j, String str, String str2) {
        this.$semesterId = j;
        this.$paymentOption = str;
        this.$gatewayCode = str2;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // For example, semesterId 7 posts to v1/payments/semesters/7/checkout.
        Request request = FuelKt.httpPost("v1/payments/semesters/" + this.$semesterId + "/checkout", null);
        request.body("\n                              {\n                                  \"paymentOption\": \"" + escapeJson(this.$paymentOption) + "\",\n                                  \"gatewayCode\": \"" + escapeJson(this.$gatewayCode) + "\"\n                              }\n                          ", Charsets.UTF_8);
        RequestExecutor.execute(request, new SemesterCheckoutCallback(it));
    }

    // Escapes characters that would end a JSON string literal early
    private static String escapeJson(String value) {
        // A null input stays null, and the concatenation in subscribe then writes the word null
        // between the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled first. Otherwise the backslash added before a quote would
        // itself be doubled, and a"b would become a\\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
