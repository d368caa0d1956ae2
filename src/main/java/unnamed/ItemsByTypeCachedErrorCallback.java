/*
 * Failure consumer shared through INSTANCE for the network refresh of ItemsByTypeCachedLiveData;
 * after a failure, any cached list stays the last posted value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ItemsByTypeCachedErrorCallback<T> implements Consumer<Throwable> {
    public static final ItemsByTypeCachedErrorCallback INSTANCE = new ItemsByTypeCachedErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
