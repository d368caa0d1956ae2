package unnamed;

public final class StudentQueueEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final String studentCode;

   @Override
   public final void a(SingleEmitter<ApiResponse> it) {
      Intrinsics.e(it, "it");
      // studentCode is appended to the path unencoded, so it must already be a valid path segment.
      Request queueRequest = FuelKt.d(AppConfig.instance.getBaseUrl() + "/api/v1/student/queues/" + this.studentCode, null, 1, null);
      StringResponses.responseString(queueRequest, new StudentQueueCallback(it));
   }

   public StudentQueueEmitter(String studentCode) {
      this.studentCode = studentCode;
   }
}
