/*
 * Discards every Throwable it receives; the shared INSTANCE handles liked-by request errors, so a
 * failed request posts no value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class TagErrorIgnorer<T> implements Consumer<Throwable> {
    public static final TagErrorIgnorer INSTANCE
            = new TagErrorIgnorer<Object>();
    
    public TagErrorIgnorer() {
        super();
    }
    
    @Override
    public final void accept(Throwable it) {
        /* Ignore */
    }
}
