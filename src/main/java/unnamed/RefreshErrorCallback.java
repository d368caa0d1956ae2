/*
 * Shared error consumer for token refresh that ignores the Throwable, so on failure the
 * RefreshTokenLiveData receives no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RefreshErrorCallback<T> implements Consumer<Throwable> {
    public static final RefreshErrorCallback INSTANCE = new RefreshErrorCallback();

    @Override
    public final void accept(Throwable it) {
    }
}
