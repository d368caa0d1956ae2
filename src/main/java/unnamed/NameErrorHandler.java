package unnamed;

/**
 * When a fetch fails, nothing is posted, and observers see no value.
 */
public final class NameErrorHandler<T> implements g72<Throwable> {
    public static final NameErrorHandler INSTANCE = new NameErrorHandler();

    @Override
    public final void a(Throwable throwable) {
        // Errors are ignored.
    }
}
