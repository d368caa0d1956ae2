package unnamed;

public final class ListErrorObserver<T> implements g72<Throwable> {
    /**
     * One shared instance, holding no state, serves every list request.
     */
    public static final ListErrorObserver INSTANCE = new ListErrorObserver<>();

    // Errors are ignored; the LiveData keeps its previous value.
    @Override
    public final void a(Throwable it) {
    }
}
