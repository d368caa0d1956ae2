/*
 * Shared, stateless error Consumer for the name request; a failure posts nothing to NameLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NameErrorHandler<T> implements Consumer<Throwable> {
    public static final NameErrorHandler INSTANCE = new NameErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
