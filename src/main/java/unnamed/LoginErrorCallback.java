/*
 * Shared error consumer for login that ignores the Throwable, so on failure the LoginLiveData
 * receives no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class LoginErrorCallback<T> implements Consumer<Throwable> {
    public static final LoginErrorCallback INSTANCE = new LoginErrorCallback();

    @Override
    public final void accept(Throwable it) {
    }
}
