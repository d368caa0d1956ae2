/*
 * Shared, stateless error Consumer that EstimationLiveData passes to subscribe; on a failure,
 * nothing is posted to the LiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class EstimationErrorHandler<T> implements Consumer<Throwable> {
    public static final EstimationErrorHandler INSTANCE = new EstimationErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
