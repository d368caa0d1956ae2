/*
 * Shared failure handler for attachment uploads. Its single stateless INSTANCE is passed as the
 * error consumer of each upload subscription.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class AttachmentUploadErrorObserver<T> implements Consumer<Throwable>
{
    public static final AttachmentUploadErrorObserver INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
        // Request failures are ignored.
    }
    
    static {
        INSTANCE = new AttachmentUploadErrorObserver();
    }
}
