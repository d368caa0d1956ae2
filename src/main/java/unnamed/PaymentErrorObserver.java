/*
 * Error consumer with an empty body; any Throwable passed to it is dropped.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PaymentErrorObserver<T> implements Consumer<Throwable> {
    public static final PaymentErrorObserver INSTANCE = new PaymentErrorObserver();

    @Override
    public final void accept(Throwable it) {
        
    }
}
