/*
 * Shared failure handler for fetchAudienceGroups requests. One stateless INSTANCE is the error
 * consumer of every such subscription.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PublisherErrorObserver<T> implements Consumer<Throwable>
{
    public static final PublisherErrorObserver INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
        // Request failures are ignored.
    }
    
    static {
        INSTANCE = new PublisherErrorObserver();
    }
}
