package unnamed;

public final class PublisherItemsErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final PublisherItemsErrorCallback INSTANCE = new PublisherItemsErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
