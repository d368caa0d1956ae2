package unnamed;

public final class ItemsByTypeErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final ItemsByTypeErrorCallback INSTANCE = new ItemsByTypeErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
