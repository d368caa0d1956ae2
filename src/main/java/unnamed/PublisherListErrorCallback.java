/*
 * Failure consumer shared through INSTANCE for the fetchTicketTypes request of
 * PublisherListLiveData; a failure posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PublisherListErrorCallback<T> implements Consumer<Throwable> {
    public static final PublisherListErrorCallback INSTANCE = new PublisherListErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
