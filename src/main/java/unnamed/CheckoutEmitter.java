/*
 * Builds and sends the checkout POST each time its Single is subscribed. The payment option and
 * gateway code captured at construction are escaped and placed in a hand-built JSON body, and
 * CheckoutCallback delivers the response.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CheckoutEmitter<T> implements SingleOnSubscribe<ApiResponse> {
    public final String $gatewayCode;
    public final String $paymentOption;

    public CheckoutEmitter(String str, String str2) {
        this.$paymentOption = str;
        this.$gatewayCode = str2;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = FuelKt.httpPost("v1/payments/checkout", null);
        // Both values sit inside quotes, so only the escaping in escapeJson keeps a quote in
        // either value from ending its string.
        request.body("\n                              {\n                                  \"paymentOption\": \"" + escapeJson(this.$paymentOption) + "\",\n                                  \"gatewayCode\": \"" + escapeJson(this.$gatewayCode) + "\"\n                              }\n                          ", Charsets.UTF_8);
        RequestExecutor.execute(request, new CheckoutCallback(it));
    }

    // Escapes characters that would end a JSON string literal early
    private static String escapeJson(String value) {
        // A null input stays null, and the concatenation above then writes the word null between
        // the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled first. Otherwise the backslash added before a quote would
        // itself be doubled, and a"b would turn into a\\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
