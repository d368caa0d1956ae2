/*
 * Error consumer with an empty body; any Throwable passed to it is dropped.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ProfileErrorObserver<T> implements Consumer<Throwable> {
    public static final ProfileErrorObserver INSTANCE = new ProfileErrorObserver();

    @Override
    public final void accept(Throwable it) {
        
    }
}
