package unnamed;

public final class HistoryEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final String studentCode;

   @Override
   public final void a(SingleEmitter<ApiResponse> it) {
      Intrinsics.e(it, "it");
      // studentCode goes into the query string unencoded, so characters like & or spaces must
      // already be escaped.
      Request historyRequest = FuelKt.d(AppConfig.instance.getBaseUrl() + "/api/v1/student/histories?studentCode=" + this.studentCode, null, 1, null);
      StringResponses.responseString(historyRequest, new HistoryCallback(it));
   }

   public HistoryEmitter(String studentCode) {
      this.studentCode = studentCode;
   }
}
