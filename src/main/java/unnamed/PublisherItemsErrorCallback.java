/*
 * Failure consumer shared through INSTANCE for the fetchFaculties request of
 * PublisherItemsLiveData; it posts nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PublisherItemsErrorCallback<T> implements Consumer<Throwable> {
    public static final PublisherItemsErrorCallback INSTANCE = new PublisherItemsErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
