package unnamed;

public final class RemainingQueuesEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final long id;

   @Override
   public final void a(SingleEmitter<ApiResponse> it) {
      Intrinsics.e(it, "it");
      // The id is appended as its decimal value, e.g. 42 gives
      // "/api/v1/student/remaining-queues/42".
      Request remainingRequest = FuelKt.d(AppConfig.instance.getBaseUrl() + "/api/v1/student/remaining-queues/" + this.id, null, 1, null);
      StringResponses.responseString(remainingRequest, new RemainingQueuesCallback(it));
   }

   public RemainingQueuesEmitter(long id) {
      this.id = id;
   }
}
