/*
 * Shared error callback for the checkout request; it returns without acting, so no value is
 * posted.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PaymentOptionErrorHandler<T> implements Consumer<Throwable>
{
    public static final PaymentOptionErrorHandler INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
    }
    
    static {
        INSTANCE = new PaymentOptionErrorHandler<>();
    }
}
