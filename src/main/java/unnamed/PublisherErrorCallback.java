package unnamed;

public final class PublisherErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final PublisherErrorCallback INSTANCE = new PublisherErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
