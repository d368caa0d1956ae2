/*
 * Shared error consumer that discards every Throwable, so a failed latest-schedule request
 * publishes nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class LatestErrorCallback<T> implements Consumer<Throwable> {
    public static final LatestErrorCallback INSTANCE = new LatestErrorCallback();

    @Override
    public final void accept(Throwable thr) {
    }
}
