package unnamed;

import io.reactivex.functions.Consumer;

public final class ListErrorObserver<T> implements Consumer<Throwable> {
    /**
     * One shared instance, holding no state, serves every list request.
     */
    public static final ListErrorObserver INSTANCE = new ListErrorObserver<>();

    // Errors are ignored; the LiveData keeps its previous value.
    @Override
    public final void accept(Throwable it) {
    }
}
