/*
 * Shared failure handler for event updates by id. One stateless INSTANCE is the error consumer of
 * every such subscription.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class EventByIdErrorObserver<T> implements Consumer<Throwable>
{
    public static final EventByIdErrorObserver INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
        // Request failures are ignored.
    }
    
    static {
        INSTANCE = new EventByIdErrorObserver();
    }
}
