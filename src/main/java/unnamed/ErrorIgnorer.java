/*
 * Consumer that does nothing with any Throwable it receives; the shared INSTANCE serves as an
 * RxJava error handler.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer<>();

    @Override
    public final void accept(Throwable e) {
    }
}
