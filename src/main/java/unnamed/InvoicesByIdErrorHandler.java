package unnamed;

public final class InvoicesByIdErrorHandler<T> implements g72<Throwable>
{
    public static final InvoicesByIdErrorHandler INSTANCE;
    
    /**
     * Drops the throwable; no value reaches the owning LiveData from here.
     */
    @Override
    public final void a(final Throwable t) {
    }
    
    static {
        INSTANCE = new InvoicesByIdErrorHandler<>();
    }
}
