/*
 * Entry points for the student queue endpoints, each returning a cold Single. Single.create wraps
 * an emitter that issues the HTTP call on subscribe, subscribeOn(Schedulers.io()) moves that call
 * off the caller's thread, and observeOn(AndroidSchedulers.mainThread()) delivers the ApiResponse
 * on the Android main thread. Nothing is sent until someone subscribes, and each subscription
 * sends its own request.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class StudentQueueApi {

   public Single<ApiResponse> fetchStudentQueue(String studentCode) {
      // The Kotlin null checks run when the method is called, so a null argument throws here
      // rather than inside the Single.
      Intrinsics.checkNotNullParameter(studentCode, "studentCode");
      Single<ApiResponse> single = Single.create(new StudentQueueEmitter(studentCode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }

   public Single<ApiResponse> fetchHistory(String studentCode) {
      Intrinsics.checkNotNullParameter(studentCode, "studentCode");
      Single<ApiResponse> single = Single.create(new HistoryEmitter(studentCode)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }

   public Single<ApiResponse> fetchRemainingQueues(long id) {
      // id is a primitive long, so unlike the other methods there is no null check.
      Single<ApiResponse> single = Single.create(new RemainingQueuesEmitter(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }

   public Single<ApiResponse> cancelQueue(long id, String result, String detail) {
      Intrinsics.checkNotNullParameter(result, "result");
      Intrinsics.checkNotNullParameter(detail, "detail");
      Single<ApiResponse> single = Single.create(new CancelQueueEmitter(id, result, detail)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }

   public Single<ApiResponse> submitSurvey(long id, int rate, String review) {
      Intrinsics.checkNotNullParameter(review, "review");
      // The emitter takes review before rate, the reverse of this method's parameter order.
      Single<ApiResponse> single = Single.create(new SurveyEmitter(id, review, rate)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }
}
