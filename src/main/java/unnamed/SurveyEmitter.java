/*
 * On subscription, POSTs a survey for id with a JSON body carrying review and rate. It then hands
 * the request to RequestExecutor with a SurveyCallback that completes the emitter.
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

public final class SurveyEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final long id;
   public final String review;
   public final int rate;

   @Override
   public final void subscribe(SingleEmitter<ApiResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // For id 3 the URL ends in /api/v1/student/surveys/3. In the body built next, rate is
      // wrapped in quotes, so rate 5 becomes "Rate": "5", a JSON string rather than a number.
      Request surveyRequest = FuelKt.httpPost(AppConfig.instance.getBaseUrl() + "/api/v1/student/surveys/" + this.id, null);
      // the review is quoted and escaped so it stays a valid JSON string
      surveyRequest.body(StringsKt.trimIndent("\n                {\n                    \"Review\": " + JSONObject.quote(this.review) + ",\n                    \"Rate\": \"" + this.rate + "\"\n                }\n                    "), Charsets.UTF_8);
      RequestExecutor.execute(surveyRequest, new SurveyCallback(it));
   }

   public SurveyEmitter(long id, String review, int rate) {
      this.id = id;
      this.review = review;
      this.rate = rate;
   }
}
