/*
 * Shared, stateless error Consumer for the profile image upload; a failure posts nothing to
 * ProfileImageLiveData.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ProfileImageErrorHandler<T> implements Consumer<Throwable> {
    public static final ProfileImageErrorHandler INSTANCE = new ProfileImageErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        // Errors are ignored.
    }
}
