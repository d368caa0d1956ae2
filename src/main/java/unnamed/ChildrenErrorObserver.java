package unnamed;

/**
 * A failure is dropped here, so the LiveData receives no value for it.
 */
public final class ChildrenErrorObserver<T> implements g72<Throwable> {
    public static final ChildrenErrorObserver INSTANCE = new ChildrenErrorObserver<>();

    @Override
    public final void a(Throwable it) {
    }
}
