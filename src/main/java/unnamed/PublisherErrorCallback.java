/*
 * Stateless Throwable consumer shared through INSTANCE; accept has no body, so a failure routed
 * here posts no result.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PublisherErrorCallback<T> implements Consumer<Throwable> {
    public static final PublisherErrorCallback INSTANCE = new PublisherErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
