/*
 * Receives errors from the semester request and discards them, so a failure posts nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ListErrorConsumer<T> implements Consumer<Throwable> {

    public static final ListErrorConsumer INSTANCE = new ListErrorConsumer();

    @Override
    public final void accept(Throwable error) {
    }
}
