/*
 * Emits the login result for a Single. On subscription it posts a JSON body built from the stored
 * credentials, device uuid and operator name. The raw response goes to LoginResponseHandler, which
 * emits the parsed ApiResponse.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import com.github.kittinunf.fuel.core.Request;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class LoginEmitter<T> implements SingleOnSubscribe<ApiResponse> {
   public final String username;
   public final String password;
   public final String uuid;
   public final String operatorName;

   public LoginEmitter(String username, String password, String uuid, String operatorName) {
      this.username = username;
      this.password = password;
      this.uuid = uuid;
      this.operatorName = operatorName;
   }

   @Override
   public final void subscribe(SingleEmitter<ApiResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Request request = FuelKt.httpPost("v2/accounts/login", null);
      request.header(TuplesKt.to("Content-Type", "application/json"));
      // Each value passes through AuthRepository2.escapeJson, so quotes or backslashes in a
      // password cannot break the JSON. The surrounding whitespace is sent as part of the body.
      request.body("\n                                        {\n                                            \"username\": \"" + AuthRepository2.escapeJson(this.username) + "\",\n" + "                                            \"password\": \"" + AuthRepository2.escapeJson(this.password) + "\",\n" + "                                            \"uuid\": \"" + AuthRepository2.escapeJson(this.uuid) + "\",\n" + "                                            \"operator\": \"" + AuthRepository2.escapeJson(this.operatorName) + "\"\n                                        }\n                                        ", Charsets.UTF_8);
      // responseString does not return the result; the handler receives request, response and
      // result once the call completes.
      request.responseString(new LoginResponseHandler(it));
   }
}
