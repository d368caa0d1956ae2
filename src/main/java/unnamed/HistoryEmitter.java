/*
 * On subscription, starts a GET for a student's history and routes the reply through
 * HistoryCallback to the given emitter.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final String studentCode;

   @Override
   public final void subscribe(SingleEmitter<ApiResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // studentCode is appended as-is as the query value; for example, S1 gives
      // .../api/v1/student/histories?studentCode=S1.
      Request historyRequest = FuelKt.httpGet(AppConfig.instance.getBaseUrl() + "/api/v1/student/histories?studentCode=" + this.studentCode, null);
      RequestExecutor.execute(historyRequest, new HistoryCallback(it));
   }

   public HistoryEmitter(String studentCode) {
      this.studentCode = studentCode;
   }
}
