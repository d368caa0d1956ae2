/*
 * Shared error consumer that discards every Throwable, so a failed item request publishes nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ItemErrorCallback<T> implements Consumer<Throwable> {
    public static final ItemErrorCallback INSTANCE = new ItemErrorCallback();

    @Override
    public final void accept(Throwable thr) {
    }
}
