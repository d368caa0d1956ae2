package unnamed;

public final class DueDateFeeErrorHandler<T> implements g72<Throwable>
{
    public static final DueDateFeeErrorHandler INSTANCE;
    
    /**
     * Drops the throwable; no value reaches the owning LiveData from here.
     */
    @Override
    public final void a(final Throwable t) {
    }
    
    static {
        INSTANCE = new DueDateFeeErrorHandler<>();
    }
}
