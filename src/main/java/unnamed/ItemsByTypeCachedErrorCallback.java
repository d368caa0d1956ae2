package unnamed;

public final class ItemsByTypeCachedErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed fetch hands on nothing, so any cached list stays the
     * latest.
     */
    public static final ItemsByTypeCachedErrorCallback INSTANCE = new ItemsByTypeCachedErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
