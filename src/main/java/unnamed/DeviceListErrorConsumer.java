/*
 * Stateless RxJava error consumer reused through INSTANCE; any Throwable is dropped without
 * logging or posting.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DeviceListErrorConsumer<T> implements Consumer<Throwable> {
    public static final DeviceListErrorConsumer INSTANCE = new DeviceListErrorConsumer<>();

    @Override
    public final void accept(Throwable t) {
        // Errors are ignored.
    }
}
