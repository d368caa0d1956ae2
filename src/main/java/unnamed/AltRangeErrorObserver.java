package unnamed;

public final class AltRangeErrorObserver<T> implements g72<Throwable> {
    /**
     * One shared instance, holding no state, serves every alternate range request.
     */
    public static final AltRangeErrorObserver INSTANCE = new AltRangeErrorObserver<>();

    // Errors are ignored; the LiveData keeps its previous value.
    @Override
    public final void a(Throwable it) {
    }
}
