package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failure is dropped here, so the LiveData receives no value for it.
 */
public final class ProfileErrorObserver<T> implements Consumer<Throwable> {
    public static final ProfileErrorObserver INSTANCE = new ProfileErrorObserver<>();

    @Override
    public final void accept(Throwable it) {
    }
}
