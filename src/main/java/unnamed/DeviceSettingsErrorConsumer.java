/*
 * No-op RxJava error handler shared through INSTANCE; a failed getWallet request leaves the live
 * data unset.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DeviceSettingsErrorConsumer<T> implements Consumer<Throwable> {
    public static final DeviceSettingsErrorConsumer INSTANCE = new DeviceSettingsErrorConsumer<>();

    @Override
    public final void accept(Throwable t) {
        // Errors are ignored.
    }
}
