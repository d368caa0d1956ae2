/*
 * Stateless Throwable consumer shared through INSTANCE; accept has no body, so a failure routed
 * here posts no result.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DetailErrorCallback<T> implements Consumer<Throwable> {
    public static final DetailErrorCallback INSTANCE = new DetailErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
