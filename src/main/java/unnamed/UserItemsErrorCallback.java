package unnamed;

public final class UserItemsErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed fetch hands on nothing, so any cached list stays the
     * latest.
     */
    public static final UserItemsErrorCallback INSTANCE = new UserItemsErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
