package unnamed;

/**
 * Lifecycle contract for a request: begin, pause and clear it, query its state, and compare it
 * with another.
 */
public interface Request2 {
    void begin();

    void clear();

    boolean isCleared();

    boolean isComplete();

    boolean isEquivalentTo(Request2 request2);

    boolean isFailed();

    boolean isResourceSet();

    boolean isRunning();

    void pause();
}
