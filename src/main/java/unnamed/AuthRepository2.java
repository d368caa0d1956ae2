package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class AuthRepository2 {
   public final Context context;

   public final Context getContext() {
      return this.context;
   }

   public AuthRepository2(Context context) {
      uf2.e(context, "context");
      this.context = context;
   }

   // Escapes a value so it can be embedded inside a JSON string literal
   static String escapeJson(String value) {
      String quoted = JSONObject.quote(value);
      // JSONObject.quote wraps its result in double quotes. Dropping the first and last character
      // leaves only the escaped body, because the templates supply their own quotes. Example: a"b
      // becomes a\"b.
      return quoted.substring(1, quoted.length() - 1);
   }

   public p62<ApiResponse> login(String username, String password, String uuid, String operatorName) {
      uf2.e(username, "username");
      uf2.e(password, "password");
      uf2.e(uuid, "uuid");
      uf2.e(operatorName, "operatorName");
      p62 single = p62.f(new LoginEmitter<>(username, password, uuid, operatorName)).p(f92.a()).l(v62.a());
      uf2.d(single, "Single\n                .…dSchedulers.mainThread())");
      return single;
   }

   public p62<ApiResponse> refreshToken(String userId, String deviceId, String refreshToken) {
      uf2.e(userId, "userId");
      uf2.e(deviceId, "deviceId");
      uf2.e(refreshToken, "refreshToken");
      p62 single = p62.f(new s62<ApiResponse>() {
         @Override
         public final void a(q62<ApiResponse> it) {
            uf2.e(it, "it");
            vu request = iu.f("v2/accounts/tokens/refresh", null, 1, null);
            // Each value goes through escapeJson, so a quote or backslash in a token cannot end
            // its JSON string early. The device id is sent under the key "uuid".
            vu.d(request, "\n                                {\n                                    \"userId\": \"" + escapeJson(userId) + "\",\n                                    \"uuid\": \"" + escapeJson(deviceId) + "\",\n                                    \"refreshToken\": \"" + escapeJson(refreshToken) + "\"\n                                }\n                                ", null, 2, null);
            RequestExecutor.execute(request, AuthRepository2.this.getContext(), new RefreshResponseHandler(it));
         }
      }).p(f92.a()).l(v62.a());
      uf2.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
      return single;
   }
}
