/*
 * Shared RxJava error consumer whose accept does nothing, so a failing getHistory request posts no
 * result.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DeviceStatusErrorConsumer<T> implements Consumer<Throwable> {
    public static final DeviceStatusErrorConsumer INSTANCE = new DeviceStatusErrorConsumer<>();

    @Override
    public final void accept(Throwable t) {
        // Errors are ignored.
    }
}
