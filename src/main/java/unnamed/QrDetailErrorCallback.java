package unnamed;

public final class QrDetailErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final QrDetailErrorCallback INSTANCE = new QrDetailErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
