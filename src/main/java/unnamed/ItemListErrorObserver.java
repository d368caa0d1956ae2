/*
 * Shared failure handler for fetchPublishers requests. One stateless INSTANCE is the error
 * consumer of every such subscription.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ItemListErrorObserver<T> implements Consumer<Throwable>
{
    public static final ItemListErrorObserver INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
        // Request failures are ignored.
    }
    
    static {
        INSTANCE = new ItemListErrorObserver();
    }
}
