package unnamed;

public final class ProfileByIdErrorHandler<T> implements g72<Throwable>
{
    public static final ProfileByIdErrorHandler INSTANCE;
    
    /**
     * Drops the throwable; no value is published from this path.
     */
    @Override
    public final void a(final Throwable t) {
    }
    
    static {
        INSTANCE = new ProfileByIdErrorHandler<>();
    }
}
