/*
 * On subscription, issues a GET for the queue resource of studentCode and lets
 * StudentQueueCallback complete the emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class StudentQueueEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final String studentCode;

   @Override
   public final void subscribe(SingleEmitter<ApiResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Uses the same path prefix as CancelQueueEmitter, but keyed by studentCode instead of a
      // numeric id and sent as GET; for example, /api/v1/student/queues/S1.
      Request queueRequest = FuelKt.httpGet(AppConfig.instance.getBaseUrl() + "/api/v1/student/queues/" + this.studentCode, null);
      RequestExecutor.execute(queueRequest, new StudentQueueCallback(it));
   }

   public StudentQueueEmitter(String studentCode) {
      this.studentCode = studentCode;
   }
}
