/*
 * Failure consumer shared through INSTANCE for the verifyTicket call of QrDetailLiveData; a
 * failure posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class QrDetailErrorCallback<T> implements Consumer<Throwable> {
    public static final QrDetailErrorCallback INSTANCE = new QrDetailErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
