/*
 * Failure consumer shared through INSTANCE for the request of ItemsByTypeLiveData; a failed
 * request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ItemsByTypeErrorCallback<T> implements Consumer<Throwable> {
    public static final ItemsByTypeErrorCallback INSTANCE = new ItemsByTypeErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
