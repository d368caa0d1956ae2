/*
 * Declares creators that each take compute callbacks and return lazy values, memoized maps or
 * memoized functions. LazyAnnotations2 passes its compute function to createLazyValue and keeps
 * the returned n63.
 */
package unnamed;

public interface StorageManager {
    <T> T computeValue(ne2<? extends T> computable);

    <K, V> g63<K, V> createMemoizedMap();

    <T> o63<T> createSoftLazy(ne2<? extends T> computable);

    <T> n63<T> createLazyValue(ne2<? extends T> computable);

    <T> n63<T> createRecursionSafeLazy(ne2<? extends T> computable, ye2<? super Boolean, ? extends T> onRecursion, ye2<? super T, jb2> onLambda);

    <K, V> f63<K, V> createSoftMap();

    <T> n63<T> createLazyWithDefault(ne2<? extends T> lambda, T defaultValue);

    <K, V> l63<K, V> createMemoizedFunction(ye2<? super K, ? extends V> compute);

    <K, V> m63<K, V> createWeakMemoizedFunction(ye2<? super K, ? extends V> compute);
}
