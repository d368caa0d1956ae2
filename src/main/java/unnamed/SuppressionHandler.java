/*
 * Abstract hook that subclasses implement to handle a pair of throwables.
 */
package unnamed;

public abstract class SuppressionHandler {
    public abstract void onSuppressed(Throwable throwable, Throwable suppressedBySuppressor);
}
