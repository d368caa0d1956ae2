package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Callbacks of an auth client connection. */
public interface AuthClientCallbacks {

    /**
     * Called with an account and a set of scopes.
     *
     * @param account the account
     * @param scopes the scopes
     */
    void onScopesRequested(AccountAccessor account, Set<Scope> scopes);

    /**
     * Called with a connection error.
     *
     * @param error the connection error
     */
    void onConnectionError(ConnectionError error);
}
