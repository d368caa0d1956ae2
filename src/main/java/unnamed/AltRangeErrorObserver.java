package unnamed;

import io.reactivex.functions.Consumer;

public final class AltRangeErrorObserver<T> implements Consumer<Throwable> {
    /**
     * One shared instance, holding no state, serves every alternate range request.
     */
    public static final AltRangeErrorObserver INSTANCE = new AltRangeErrorObserver<>();

    // Errors are ignored; the LiveData keeps its previous value.
    @Override
    public final void accept(Throwable it) {
    }
}
