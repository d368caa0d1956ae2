/*
 * Failure consumer shared through INSTANCE for the generateTicket call of LinkedDetailLiveData; a
 * failure posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class LinkedDetailErrorCallback<T> implements Consumer<Throwable> {
    public static final LinkedDetailErrorCallback INSTANCE = new LinkedDetailErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
