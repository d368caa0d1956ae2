/*
 * Builds the login and token-refresh requests as Rx Singles that run the HTTP work on the IO
 * scheduler and deliver the parsed ApiResponse on the Android main thread. Login delegates request
 * building to LoginEmitter. Refresh builds its request inline and passes it to RequestExecutor
 * with this repository's Context. Every user value is JSON-escaped before it is spliced into the
 * hand-written JSON body.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.text.Charsets;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import org.json.JSONObject;

public final class AuthRepository2 {
   public final Context context;

   public final Context getContext() {
      return this.context;
   }

   public AuthRepository2(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   // Escapes a value so it can be embedded inside a JSON string literal
   static String escapeJson(String value) {
      // JSONObject.quote returns the escaped text wrapped in double quotes; the substring strips
      // those two quotes. For example, a"b becomes "a\"b" and is returned as a\"b.
      String quoted = JSONObject.quote(value);
      return quoted.substring(1, quoted.length() - 1);
   }

   /**
    * Nothing is sent until the returned Single is subscribed. Each subscription creates a new
    * LoginEmitter run, so subscribing twice posts the login twice.
    */
   public Single<ApiResponse> login(String username, String password, String uuid, String operatorName) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(operatorName, "operatorName");
      // subscribeOn moves the blocking request off the caller's thread. observeOn makes
      // subscribers receive the result on the main thread.
      Single single = Single.create(new LoginEmitter<>(username, password, uuid, operatorName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "Single\n                .…dSchedulers.mainThread())");
      return single;
   }

   /**
    * Follows the same Single pattern as login, but the request is built in an anonymous
    * SingleOnSubscribe that captures the three arguments.
    */
   public Single<ApiResponse> refreshToken(String userId, String deviceId, String refreshToken) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      Single single = Single.create(new SingleOnSubscribe<ApiResponse>() {
         @Override
         public final void subscribe(SingleEmitter<ApiResponse> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The path is relative, so it only resolves against a base URL configured elsewhere in
            // Fuel.
            Request request = FuelKt.httpPost("v2/accounts/tokens/refresh", null);
            request.body("\n                                {\n                                    \"userId\": \"" + escapeJson(userId) + "\",\n                                    \"uuid\": \"" + escapeJson(deviceId) + "\",\n                                    \"refreshToken\": \"" + escapeJson(refreshToken) + "\"\n                                }\n                                ", Charsets.UTF_8);
            // The handler turns whatever response arrives into an ApiResponse and emits it through
            // this subscription's emitter.
            RequestExecutor.execute(request, AuthRepository2.this.getContext(), new RefreshResponseHandler(it));
         }
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }
}
