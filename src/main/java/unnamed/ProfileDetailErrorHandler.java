package unnamed;

public final class ProfileDetailErrorHandler<T> implements g72<Throwable>
{
    public static final ProfileDetailErrorHandler INSTANCE;
    
    /**
     * Drops the throwable; no value is published from this path.
     */
    @Override
    public final void a(final Throwable t) {
    }
    
    static {
        INSTANCE = new ProfileDetailErrorHandler<>();
    }
}
