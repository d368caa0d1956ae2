/*
 * Wraps a callback-style source as a Single. Each subscription creates an emitter and hands it to
 * the observer before running the source. The emitter allows one terminal signal by atomically
 * swapping its reference to DISPOSED. Whichever of onSuccess, onError or dispose swaps first wins.
 * Later successes are dropped, and later errors go to the global plugin handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreate<T> extends Single<T> {

    public final SingleOnSubscribe<T> source;

    public SingleCreate(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        SingleCreateEmitter<T> parent = new SingleCreateEmitter<T>(observer);
        // onSubscribe comes first so the downstream can dispose before the source emits anything.
        observer.onSubscribe(parent);

        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            // Fatal throwables propagate; any other exception from the source becomes an error
            // signal.
            Exceptions.throwIfFatal(ex);
            parent.onError(ex);
        }
    }

    /**
     * The reference holds an item disposed on termination, null for none, or DISPOSED once
     * finished.
     */
    public static final class SingleCreateEmitter<T>
            extends AtomicReference<SelectableItem>
            implements SingleEmitter<T>, SelectableItem {

        public final SingleObserver<? super T> downstream;

        public SingleCreateEmitter(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T value) {
            // The plain get skips the write when already finished; getAndSet then settles races so
            // only one caller sees a live previous value.
            if (get() != DisposableHelper.DISPOSED) {
                SelectableItem d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        if (value == null) {
                            // A null value is reported downstream as an error instead of a
                            // success.
                            downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            downstream.onSuccess(value);
                        }
                    } finally {
                        // The held item is released even if the downstream callback throws.
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        public void onError(Throwable error) {
            if (!tryOnError(error)) {
                // Reached when the emitter had already terminated or been disposed, so the error
                // is not lost.
                RxJavaPlugins.onError(error);
            }
        }

        public boolean tryOnError(Throwable error) {
            if (error == null) {
                // Substituting an exception keeps the downstream from receiving a null error.
                error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (get() != DisposableHelper.DISPOSED) {
                SelectableItem d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        downstream.onError(error);
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }

                    return true;
                }
            }
            return false;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", SingleCreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
