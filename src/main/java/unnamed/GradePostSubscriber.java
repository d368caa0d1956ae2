/*
 * SingleOnSubscribe that holds a ready JSON body. Each subscription sends a new POST to
 * v1/students/grade_estimations with a JSON content type and that body encoded as UTF-8.
 * RequestExecutor runs the request with a GradePostCallback bound to the subscriber's emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class GradePostSubscriber<T> implements SingleOnSubscribe<ApiResponse> {
    public final String params;

    public GradePostSubscriber(String str) {
        this.params = str;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Request request = FuelKt.httpPost("v1/students/grade_estimations", null);
        // The header and body must be set before the request is handed to RequestExecutor.
        request.header(TuplesKt.to("Content-Type", "application/json"));
        request.body(this.params, Charsets.UTF_8);
        RequestExecutor.execute(request, new GradePostCallback(it));
    }
}
