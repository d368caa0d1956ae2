package unnamed;

import org.json.JSONObject;

/**
 * Sends CancelResult and CancelDetail as a JSON body addressed by queue id.
 */
public final class CancelQueueEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final long id;
   public final String result;
   public final String detail;

   @Override
   public final void a(SingleEmitter<ApiResponse> it) {
      Intrinsics.e(it, "it");
      Request queueRequest = FuelKt.f(AppConfig.instance.getBaseUrl() + "/api/v1/student/queues/" + this.id, null, 1, null);
      // values are quoted and escaped so they stay valid JSON strings
      Request.d(queueRequest, StringsKt.e("\n                {\n                    \"CancelResult\": " + JSONObject.quote(this.result) + ",\n                    \"CancelDetail\": " + JSONObject.quote(this.detail) + "\n                }\n                    "), null, 2, null);
      StringResponses.responseString(queueRequest, new CancelQueueCallback(it));
   }

   /**
    * Both strings must be non-null, which StudentQueueApi.cancelQueue checks before constructing
    * this.
    */
   public CancelQueueEmitter(long id, String result, String detail) {
      this.id = id;
      this.result = result;
      this.detail = detail;
   }
}
