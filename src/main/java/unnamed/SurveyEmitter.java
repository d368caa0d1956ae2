package unnamed;

import org.json.JSONObject;

public final class SurveyEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final long id;
   public final String review;
   public final int rate;

   @Override
   public final void a(SingleEmitter<ApiResponse> it) {
      Intrinsics.e(it, "it");
      // Rate is sent as a JSON string, not a number, so rate 4 becomes "Rate": "4".
      Request surveyRequest = FuelKt.f(AppConfig.instance.getBaseUrl() + "/api/v1/student/surveys/" + this.id, null, 1, null);
      // the review is quoted and escaped so it stays a valid JSON string
      Request.d(surveyRequest, StringsKt.e("\n                {\n                    \"Review\": " + JSONObject.quote(this.review) + ",\n                    \"Rate\": \"" + this.rate + "\"\n                }\n                    "), null, 2, null);
      StringResponses.responseString(surveyRequest, new SurveyCallback(it));
   }

   /**
    * Parameter order is review then rate, unlike StudentQueueApi.submitSurvey.
    */
   public SurveyEmitter(long id, String review, int rate) {
      this.id = id;
      this.review = review;
      this.rate = rate;
   }
}
