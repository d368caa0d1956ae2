/*
 * Failure consumer shared through INSTANCE for the verifyQrCode call of QrLookupLiveData; a
 * failure posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class QrLookupErrorCallback<T> implements Consumer<Throwable> {
    public static final QrLookupErrorCallback INSTANCE = new QrLookupErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
