/*
 * Failure consumer shared through INSTANCE for the fetchEventStaff call of UserItemsLiveData;
 * after a failure, any cached list stays the last posted value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class UserItemsErrorCallback<T> implements Consumer<Throwable> {
    public static final UserItemsErrorCallback INSTANCE = new UserItemsErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
