package unnamed;

import io.reactivex.functions.Consumer;

public final class RangeErrorObserver<T> implements Consumer<Throwable> {
    /**
     * One shared instance, holding no state, serves every range request.
     */
    public static final RangeErrorObserver INSTANCE = new RangeErrorObserver<>();

    // Errors are ignored; the LiveData keeps its previous value.
    @Override
    public final void accept(Throwable it) {
    }
}
