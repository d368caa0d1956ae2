package unnamed;

/**
 * A failure is dropped here, so the LiveData receives no value for it.
 */
public final class ProfileErrorObserver<T> implements g72<Throwable> {
    public static final ProfileErrorObserver INSTANCE = new ProfileErrorObserver<>();

    @Override
    public final void a(Throwable it) {
    }
}
