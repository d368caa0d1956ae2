package unnamed;

public final class RangeErrorObserver<T> implements g72<Throwable> {
    /**
     * One shared instance, holding no state, serves every range request.
     */
    public static final RangeErrorObserver INSTANCE = new RangeErrorObserver<>();

    // Errors are ignored; the LiveData keeps its previous value.
    @Override
    public final void a(Throwable it) {
    }
}
