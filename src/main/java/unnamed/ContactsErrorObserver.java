/*
 * Error consumer for the contacts request that ignores every Throwable, so no value is posted.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ContactsErrorObserver<T> implements Consumer<Throwable> {
    public static final ContactsErrorObserver INSTANCE = new ContactsErrorObserver<>();

    @Override
    public final void accept(Throwable it) {
    }
}
