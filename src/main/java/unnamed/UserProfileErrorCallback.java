package unnamed;

public final class UserProfileErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final UserProfileErrorCallback INSTANCE = new UserProfileErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
