/*
 * Shared error callback for the getReceipts request; it returns without acting, so nothing is
 * posted.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class InvoicesErrorHandler<T> implements Consumer<Throwable>
{
    public static final InvoicesErrorHandler INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
    }
    
    static {
        INSTANCE = new InvoicesErrorHandler<>();
    }
}
