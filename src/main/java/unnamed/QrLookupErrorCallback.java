package unnamed;

public final class QrLookupErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final QrLookupErrorCallback INSTANCE = new QrLookupErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
