package unnamed;

/**
 * A failed request therefore posts no value to the LiveData.
 */
public final class EstimationErrorHandler<T> implements g72<Throwable> {
    public static final EstimationErrorHandler INSTANCE = new EstimationErrorHandler();

    @Override
    public final void a(Throwable throwable) {
        // Errors are ignored.
    }
}
