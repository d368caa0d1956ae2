/*
 * Shared error consumer that discards every Throwable, so a failed semester request publishes
 * nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SemesterErrorCallback<T> implements Consumer<Throwable> {
    public static final SemesterErrorCallback INSTANCE = new SemesterErrorCallback();

    @Override
    public final void accept(Throwable thr) {
    }
}
