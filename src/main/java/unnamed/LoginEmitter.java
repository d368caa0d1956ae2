package unnamed;

/**
 * Sends the login request built from the four values and hands the parsed response to the emitter
 * passed to a(). The fields are not null-checked here; login() checks them before construction.
 */
public final class LoginEmitter<T> implements s62<ApiResponse> {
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
   public final void a(q62<ApiResponse> it) {
      uf2.e(it, "it");
      vu request = iu.f("v2/accounts/login", null, 1, null);
      // The JSON content type is set explicitly on this request only.
      request.A(hb2.a("Content-Type", "application/json"));
      // All four values are escaped before being placed between the template's quotes.
      vu.d(request, "\n                                        {\n                                            \"username\": \"" + AuthRepository2.escapeJson(this.username) + "\",\n" + "                                            \"password\": \"" + AuthRepository2.escapeJson(this.password) + "\",\n" + "                                            \"uuid\": \"" + AuthRepository2.escapeJson(this.uuid) + "\",\n" + "                                            \"operator\": \"" + AuthRepository2.escapeJson(this.operatorName) + "\"\n                                        }\n                                        ", null, 2, null);
      vu.F(request, null, new LoginResponseHandler(it), 1, null);
   }
}
