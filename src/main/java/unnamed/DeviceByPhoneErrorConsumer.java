/*
 * Shared stateless RxJava error handler that drops every Throwable, so a failed request posts
 * nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DeviceByPhoneErrorConsumer<T> implements Consumer<Throwable> {
    public static final DeviceByPhoneErrorConsumer INSTANCE = new DeviceByPhoneErrorConsumer<>();

    @Override
    public final void accept(Throwable t) {
        // Errors are ignored.
    }
}
