package unnamed;

/**
 * Contract with one query, isReady, reporting whether the implementer is ready.
 */
public interface Readiness {
    boolean isReady();
}
