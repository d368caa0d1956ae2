/*
 * Sends a queue-cancel request when the Single is subscribed. subscribe builds a POST to the queue
 * endpoint for id and attaches a JSON body holding result and detail. It then passes the request
 * to RequestExecutor with a CancelQueueCallback that completes the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CancelQueueEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final long id;
   public final String result;
   public final String detail;

   @Override
   public final void subscribe(SingleEmitter<ApiResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // With id 42 the target is the configured base URL followed by /api/v1/student/queues/42.
      // The base URL is read from AppConfig again on every subscription.
      Request queueRequest = FuelKt.httpPost(AppConfig.instance.getBaseUrl() + "/api/v1/student/queues/" + this.id, null);
      // values are quoted and escaped so they stay valid JSON strings
      queueRequest.body(StringsKt.trimIndent("\n                {\n                    \"CancelResult\": " + JSONObject.quote(this.result) + ",\n                    \"CancelDetail\": " + JSONObject.quote(this.detail) + "\n                }\n                    "), Charsets.UTF_8);
      RequestExecutor.execute(queueRequest, new CancelQueueCallback(it));
   }

   public CancelQueueEmitter(long id, String result, String detail) {
      this.id = id;
      this.result = result;
      this.detail = detail;
   }
}
