/*
 * Shared error callback for the getPaymentReceipts request; it returns without acting, so nothing
 * is posted.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class InvoicesByIdErrorHandler<T> implements Consumer<Throwable>
{
    public static final InvoicesByIdErrorHandler INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
    }
    
    static {
        INSTANCE = new InvoicesByIdErrorHandler<>();
    }
}
