/*
 * Looks up a value for a key, given a zero-argument function that can produce it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComputingCache<K, V> {
    V getOrCompute(K key, Function0<? extends V> computer);
}
