/*
 * Receives errors from the menu request and discards them, so a failure posts nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SummaryErrorConsumer<T> implements Consumer<Throwable> {

    public static final SummaryErrorConsumer INSTANCE = new SummaryErrorConsumer();

    @Override
    public final void accept(Throwable error) {
    }
}
