package unnamed;

/**
 * Each method wraps one emitter class in a new Single. The HTTP request is built in that emitter's
 * a method, not here.
 */
public final class StudentQueueApi {

   public Single<ApiResponse> fetchStudentQueue(String studentCode) {
      Intrinsics.e(studentCode, "studentCode");
      Single<ApiResponse> single = Single.f(new StudentQueueEmitter(studentCode)).p(Schedulers.a()).l(AndroidSchedulers.a());
      Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }

   public Single<ApiResponse> fetchHistory(String studentCode) {
      Intrinsics.e(studentCode, "studentCode");
      Single<ApiResponse> single = Single.f(new HistoryEmitter(studentCode)).p(Schedulers.a()).l(AndroidSchedulers.a());
      Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }

   /**
    * The id is a primitive, so there is no argument check.
    */
   public Single<ApiResponse> fetchRemainingQueues(long id) {
      Single<ApiResponse> single = Single.f(new RemainingQueuesEmitter(id)).p(Schedulers.a()).l(AndroidSchedulers.a());
      Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }

   public Single<ApiResponse> cancelQueue(long id, String result, String detail) {
      Intrinsics.e(result, "result");
      Intrinsics.e(detail, "detail");
      Single<ApiResponse> single = Single.f(new CancelQueueEmitter(id, result, detail)).p(Schedulers.a()).l(AndroidSchedulers.a());
      Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }

   /**
    * SurveyEmitter takes review before rate, the reverse of this method's parameter order.
    */
   public Single<ApiResponse> submitSurvey(long id, int rate, String review) {
      Intrinsics.e(review, "review");
      Single<ApiResponse> single = Single.f(new SurveyEmitter(id, review, rate)).p(Schedulers.a()).l(AndroidSchedulers.a());
      Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }
}
