package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public interface Listenable<T> extends SingleOnSubscribe<T> {
    /**
     * Registers an emitter. This interface declares no way to remove it.
     */
    void addCallback(SingleEmitter<T> emitter);

    /** Single.create subscribes here: each subscriber's emitter is registered. */
    @Override
    default void subscribe(SingleEmitter<T> emitter) {
        addCallback(emitter);
    }
}
