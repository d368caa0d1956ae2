/*
 * On subscription, issues a GET for the remaining queues of id and hands the emitter to
 * RemainingQueuesCallback, which completes it.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class RemainingQueuesEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final long id;

   @Override
   public final void subscribe(SingleEmitter<ApiResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // For id 7 the URL ends in /api/v1/student/remaining-queues/7.
      Request remainingRequest = FuelKt.httpGet(AppConfig.instance.getBaseUrl() + "/api/v1/student/remaining-queues/" + this.id, null);
      RequestExecutor.execute(remainingRequest, new RemainingQueuesCallback(it));
   }

   public RemainingQueuesEmitter(long id) {
      this.id = id;
   }
}
