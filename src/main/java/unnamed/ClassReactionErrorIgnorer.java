/*
 * Discards every Throwable it receives; the shared INSTANCE handles online-class request errors,
 * so a failed request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ClassReactionErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ClassReactionErrorIgnorer INSTANCE
            = new ClassReactionErrorIgnorer<Object>();

    public ClassReactionErrorIgnorer() {
        super();
    }

    @Override
    public final void accept(Throwable it) {
        /* Ignore */
    }
}
