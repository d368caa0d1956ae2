/*
 * Memoizing Provider2 that calls its delegate at most once and then returns that same instance,
 * using double-checked locking on volatile fields.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider2 {
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider2 delegate;
    public static final Object UNINITIALIZED = new Object();

    public DoubleCheckProvider(Provider2 delegate2) {
        this.delegate = delegate2;
    }

    /**
     * An argument that is already a DoubleCheckProvider is returned as is, so a value is never
     * cached twice.
     */
    public static <P extends Provider2<T>, T> Provider2<T> of(P delegate2) {
        Preconditions.checkNotNull(delegate2);
        return delegate2 instanceof DoubleCheckProvider ? delegate2 : new DoubleCheckProvider(delegate2);
    }

    @Override
    public Object get() {
        Object result;
        Object current = this.instance;
        // The read without the lock lets calls after initialization skip it. The second read under
        // the lock stops two threads that both saw UNINITIALIZED from both calling the delegate.
        if (current == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // If delegate.get() re-entered get() on the same thread and stored a different
                    // value, this throws. Setting delegate to null afterwards drops a reference
                    // that is no longer needed.
                    checkNotRecursive(this.instance, result);
                    this.instance = result;
                    this.delegate = null;
                }
            }
            return result;
        }
        return current;
    }

    public static Object checkNotRecursive(Object previous, Object next) {
        if (previous != UNINITIALIZED && previous != next) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + next + ". This is likely due to a circular dependency.");
        }
        return next;
    }
}
