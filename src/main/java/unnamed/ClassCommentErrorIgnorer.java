/*
 * Discards every Throwable it receives; the shared INSTANCE handles class-comment request errors,
 * so a failed request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ClassCommentErrorIgnorer<T> implements Consumer<Throwable> {

    public static final ClassCommentErrorIgnorer INSTANCE
            = new ClassCommentErrorIgnorer<Object>();

    public ClassCommentErrorIgnorer() {
        super();
    }

    @Override
    public final void accept(Throwable it) {
        /* Ignore */
    }
}
