package unnamed;

public interface Listenable<T> {
    /**
     * Registers an emitter. This interface declares no way to remove it.
     */
    void addCallback(q62<T> emitter);
}
