/*
 * Shared RxJava error consumer that ignores every Throwable, so a failed validateQrCode posts
 * nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class MessageErrorConsumer<T> implements Consumer<Throwable> {
    public static final MessageErrorConsumer INSTANCE = new MessageErrorConsumer<>();

    @Override
    public final void accept(Throwable t) {
        // Errors are ignored.
    }
}
