/*
 * Discards every Throwable it receives; the shared INSTANCE handles class-group request errors, so
 * a failed request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class PostErrorIgnorer<T> implements Consumer<Throwable> {
    public static final PostErrorIgnorer INSTANCE
            = new PostErrorIgnorer<>();

    public PostErrorIgnorer() {
        super();
    }

    @Override
    public final void accept(Throwable it) {
        /* Ignore */
    }
}
