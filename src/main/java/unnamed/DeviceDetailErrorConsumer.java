/*
 * Single shared RxJava error callback that discards each Throwable, leaving the live data without
 * a value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DeviceDetailErrorConsumer<T> implements Consumer<Throwable> {
    public static final DeviceDetailErrorConsumer INSTANCE = new DeviceDetailErrorConsumer<>();

    @Override
    public final void accept(Throwable t) {
        // Errors are ignored.
    }
}
