/*
 * Failure consumer shared through INSTANCE for the addEventStaff call of UserProfileLiveData; a
 * failed request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class UserProfileErrorCallback<T> implements Consumer<Throwable> {
    public static final UserProfileErrorCallback INSTANCE = new UserProfileErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
