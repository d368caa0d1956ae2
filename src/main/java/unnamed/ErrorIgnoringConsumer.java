/*
 * Shared no-op RxJava error handler used by DeviceLiveData; a failing request is dropped and
 * nothing is posted.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    @Override
    public final void accept(Throwable t) {
        // Errors are ignored.
    }
}
