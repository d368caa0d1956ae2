/*
 * Error consumer for the children request that discards every Throwable, so a failure posts no
 * value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ChildrenErrorObserver<T> implements Consumer<Throwable> {
    public static final ChildrenErrorObserver INSTANCE = new ChildrenErrorObserver<>();

    @Override
    public final void accept(Throwable it) {
    }
}
