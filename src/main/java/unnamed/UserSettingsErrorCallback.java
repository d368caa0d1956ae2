package unnamed;

public final class UserSettingsErrorCallback<T> implements g72<Throwable> {
    /**
     * Stateless shared instance; a failed request never reaches access$postResult.
     */
    public static final UserSettingsErrorCallback INSTANCE = new UserSettingsErrorCallback();

    @Override
    public final void a(Throwable it) {
        // Errors are ignored.
    }
}
