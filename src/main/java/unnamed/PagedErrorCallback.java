/*
 * Shared error consumer that discards every Throwable, so a failed page request publishes nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PagedErrorCallback<T> implements Consumer<Throwable> {
    public static final PagedErrorCallback INSTANCE = new PagedErrorCallback();

    @Override
    public final void accept(Throwable thr) {
    }
}
