/*
 * Shared error callback that returns without acting on the throwable, so no value is posted.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ProfileErrorHandler<T> implements Consumer<Throwable>
{
    public static final ProfileErrorHandler INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
    }
    
    static {
        INSTANCE = new ProfileErrorHandler<>();
    }
}
