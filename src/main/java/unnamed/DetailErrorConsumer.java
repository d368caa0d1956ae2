/*
 * Receives errors from the profile request and discards them, so a failure posts nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DetailErrorConsumer<T> implements Consumer<Throwable> {

    public static final DetailErrorConsumer INSTANCE = new DetailErrorConsumer();

    @Override
    public final void accept(Throwable error) {
    }
}
