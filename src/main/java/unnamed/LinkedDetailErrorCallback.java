package unnamed;

public final class LinkedDetailErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final LinkedDetailErrorCallback INSTANCE = new LinkedDetailErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
