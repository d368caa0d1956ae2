package unnamed;

/**
 * Empty handler: any throwable passed in is discarded. One shared instance.
 */
public final class ErrorIgnorer<T> implements g72<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer<>();

    @Override
    public final void a(Throwable e) {
    }
}
