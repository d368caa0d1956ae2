package unnamed;

public final class EventByIdErrorObserver<T> implements ResultConsumer<Throwable>
{
    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final EventByIdErrorObserver INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
        // Request failures are ignored.
    }
    
    static {
        INSTANCE = new EventByIdErrorObserver();
    }
}
