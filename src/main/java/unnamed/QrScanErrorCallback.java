/*
 * Failure consumer shared through INSTANCE for the redeemTicket call of QrScanLiveData; a failure
 * posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class QrScanErrorCallback<T> implements Consumer<Throwable> {
    public static final QrScanErrorCallback INSTANCE = new QrScanErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
