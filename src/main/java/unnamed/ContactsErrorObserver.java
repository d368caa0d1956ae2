package unnamed;

/**
 * A failure is dropped here, so the LiveData receives no value for it.
 */
public final class ContactsErrorObserver<T> implements g72<Throwable> {
    public static final ContactsErrorObserver INSTANCE = new ContactsErrorObserver<>();

    @Override
    public final void a(Throwable it) {
    }
}
