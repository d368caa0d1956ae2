package unnamed;

import io.reactivex.functions.Consumer;

public final class ItemErrorCallback<T> implements Consumer<Throwable> {
    /**
     * Stateless shared instance; a failed fetch hands on nothing, so any cached result stays the
     * latest.
     */
    public static final ItemErrorCallback INSTANCE = new ItemErrorCallback();

    @Override
    public final void accept(Throwable it) {
        // Errors are ignored.
    }
}
