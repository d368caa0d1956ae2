package unnamed;

public final class DetailErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final DetailErrorCallback INSTANCE = new DetailErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
