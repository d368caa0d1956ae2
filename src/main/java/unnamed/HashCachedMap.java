/*
 * Caches the hash code of the s5 map it extends. Every overridden method (clear, k, l, m and put)
 * resets the cache to 0 before delegating. Since 0 means "not computed", a map whose real hash is
 * 0 is recomputed on every call.
 */
package unnamed;

public final class HashCachedMap<K, V> extends s5<K, V> {
  public int cachedHashCode;
  
  @Override
  public void clear() {
    this.cachedHashCode = 0;
    super.clear();
  }
  
  @Override
  public int hashCode() {
    if (this.cachedHashCode == 0)
      this.cachedHashCode = super.hashCode();
    return this.cachedHashCode;
  }
  
  @Override
  public void k(y5<? extends K, ? extends V> from) {
    this.cachedHashCode = 0;
    super.k(from);
  }
  
  @Override
  public V l(int index) {
    this.cachedHashCode = 0;
    return super.l(index);
  }
  
  @Override
  public V m(int index, V value) {
    this.cachedHashCode = 0;
    return super.m(index, value);
  }
  
  @Override
  public V put(K key, V value) {
    this.cachedHashCode = 0;
    return super.put(key, value);
  }
}
