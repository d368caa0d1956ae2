/*
 * Failure consumer shared through INSTANCE for the updateEventStaff call of UserSettingsLiveData;
 * a failed request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class UserSettingsErrorCallback<T> implements Consumer<Throwable> {
    public static final UserSettingsErrorCallback INSTANCE = new UserSettingsErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
