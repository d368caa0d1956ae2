package unnamed;

public final class QrScanErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final QrScanErrorCallback INSTANCE = new QrScanErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
