package unnamed;

/**
 * Discards any Throwable it is given, so nothing is published for it.
 */
public final class SectionStatusErrorHandler<T> implements g72<Throwable> {
    @Override
    public final void a(Throwable e) {
    }

    public static final SectionStatusErrorHandler IGNORE_ERROR = new SectionStatusErrorHandler();
}
