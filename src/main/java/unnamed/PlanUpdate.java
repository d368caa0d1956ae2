/*
 * Deferred POST that renames a plan. At subscription, the title is escaped for a JSON string,
 * wrapped in a {"name": ...} body, and sent to the plan's update path, with the reply going to
 * PlanUpdateHandler.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PlanUpdate<T> implements SingleOnSubscribe<ApiResponse> {
    public final long planId;
    public final String title;

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = FuelKt.httpPost("v1/plans/" + this.planId + "/update", null);


        // Without escaping, a quote in the title would end the JSON string early. For the title My
        // "A" plan, the body holds "name": "My \"A\" plan".
        String jsonPayload = "\n                        {\n                            \"name\": \""
                + escapeJson(title)
                + "\"\n                        }\n                        ";

        request.body(jsonPayload, Charsets.UTF_8);

        RequestExecutor.execute(request, new PlanUpdateHandler(it));
    }

    // Escapes the text so it can be placed inside a JSON string literal
    private static String escapeJson(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '"' || ch == '\\') {
                escaped.append('\\').append(ch);
            } else if (ch < 0x20) {
                escaped.append(String.format("\\u%04x", (int) ch));
            } else {
                escaped.append(ch);
            }
        }
        return escaped.toString();
    }

    public PlanUpdate(long planId, String title) {
        this.planId = planId;
        this.title = title;
    }
}
