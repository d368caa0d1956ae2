package unnamed;

public final class PublisherListErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final PublisherListErrorCallback INSTANCE = new PublisherListErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
