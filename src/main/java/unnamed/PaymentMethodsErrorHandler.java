package unnamed;

public final class PaymentMethodsErrorHandler<T> implements g72<Throwable>
{
    public static final PaymentMethodsErrorHandler INSTANCE;
    
    /**
     * Drops the throwable; no value reaches the owning LiveData from here.
     */
    @Override
    public final void a(final Throwable t) {
    }
    
    static {
        INSTANCE = new PaymentMethodsErrorHandler<>();
    }
}
