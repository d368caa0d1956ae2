/*
 * Holds an API, its options, a context and an id, and builds the settings used to create clients
 * from them. buildClientSettings picks an account and a set of scopes from the options, then adds
 * the context's class name and package name. connect and createSyncClient each build fresh
 * settings and pass them on. b50.d.b options with an account supply both the account and its
 * scopes. b50.d.a options supply only an account. Any other options give a null account and empty
 * scopes.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public class ApiClientHelper<O extends b50.d> {
   public b50<O> api;
   public Context context;
   public int clientId;
   public n60<O> apiKey;
   public O options;

   public v60.a buildClientSettings() {
      v60.a builder = new v60.a();
      Object options = this.options;
      Account account = null;
      GoogleSignInAccount signInAccount;
      if (options instanceof b50.d.b && (signInAccount = ((b50.d.b)options).a()) != null) {
         account = signInAccount.g();
      } else {
         if (this.options instanceof b50.d.a) {
            account = ((b50.d.a)this.options).g();
         }

      }

      builder.c(account);
      options = this.options;
      Set<Scope> scopes;
      if (options instanceof b50.d.b && (signInAccount = ((b50.d.b)options).a()) != null) {
         scopes = signInAccount.T();
      } else {
         // Uses an empty set, not null, when there is no sign-in account.
         scopes = Collections.emptySet();
      }

      builder.a(scopes);
      builder.d(this.context.getClass().getName());
      builder.e(this.context.getPackageName());
      return builder;
   }

   public final int getClientId() {
      return this.clientId;
   }

   public b50.f connect(Looper looper, l50.a<O> callbacks) {
      v60 settings = this.buildClientSettings().b();
      // The same callbacks object fills both callback parameters.
      return this.api.b().a(this.context, looper, settings, this.options, callbacks, callbacks);
   }

   public f60 createSyncClient(Context context, Handler handler) {
      v60 settings = this.buildClientSettings().b();
      return new f60(context, handler, settings);
   }

   public final n60<O> getApiKey() {
      return this.apiKey;
   }
}
