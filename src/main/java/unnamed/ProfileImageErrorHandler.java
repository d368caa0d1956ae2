package unnamed;

/**
 * A failed upload posts nothing to ProfileImageLiveData.
 */
public final class ProfileImageErrorHandler<T> implements g72<Throwable> {
    public static final ProfileImageErrorHandler INSTANCE = new ProfileImageErrorHandler();

    @Override
    public final void a(Throwable throwable) {
        // Errors are ignored.
    }
}
