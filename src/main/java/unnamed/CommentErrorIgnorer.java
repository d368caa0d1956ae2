/*
 * Discards every Throwable it receives; the shared INSTANCE handles post-comment request errors,
 * so a failed request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class CommentErrorIgnorer<T> implements Consumer<Throwable> {
    
    public static final CommentErrorIgnorer INSTANCE
            = new CommentErrorIgnorer<Object>();
    
    public CommentErrorIgnorer() {
        super();
    }
    
    @Override
    public final void accept(Throwable it) {
        /* Ignore */
    }
}
