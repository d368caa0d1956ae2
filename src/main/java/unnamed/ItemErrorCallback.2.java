package unnamed;

public final class ItemErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed fetch hands on nothing, so any cached result stays the
     * latest.
     */
    public static final ItemErrorCallback INSTANCE = new ItemErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
