/*
 * Discards every Throwable it receives; the shared INSTANCE handles seen-by request errors, so a
 * failed request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class MentionErrorIgnorer<T> implements Consumer<Throwable> {
    public static final MentionErrorIgnorer INSTANCE
            = new MentionErrorIgnorer<Object>();

    public MentionErrorIgnorer() {
        super();
    }

    @Override
    public final void accept(Throwable it) {
        /* Ignore */
    }
}
