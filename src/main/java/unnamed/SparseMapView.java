/*
 * Map on the y5 base whose entrySet, keySet and values all come from one x5 helper, created on
 * first use and then cached. The helper's hooks forward to this map's own methods and its array b,
 * so a view reads and changes this map. putAll calls c once with the sum of h and the incoming
 * size, then puts the entries one at a time.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class SparseMapView<K, V> extends y5<K, V> implements Map<K, V> {
    public x5<K, V> collectionView;

    public SparseMapView() {
    }

    public SparseMapView(int n) {
        super(n);
    }

    public SparseMapView(y5 y52) {
        super(y52);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return this.getCollections().l();
    }

    @Override
    public Set<K> keySet() {
        return this.getCollections().m();
    }

    public final x5<K, V> getCollections() {
        if (this.collectionView == null) {
            this.collectionView = new x5<K, V>(){

                @Override
                public void a() {
                    SparseMapView.this.clear();
                }

                @Override
                public Object b(int index, int offset) {
                    // Entry index occupies slots 2 * index and 2 * index + 1 of b, and offset
                    // picks one of them: index 3 with offset 1 reads b[7].
                    return SparseMapView.this.b[(index << 1) + offset];
                }

                @Override
                public Map<K, V> c() {
                    return SparseMapView.this;
                }

                @Override
                public int d() {
                    return SparseMapView.this.h;
                }

                @Override
                public int e(Object object) {
                    return SparseMapView.this.f(object);
                }

                @Override
                public int f(Object object) {
                    return SparseMapView.this.h(object);
                }

                @Override
                public void g(K k, V v) {
                    SparseMapView.this.put(k, v);
                }

                @Override
                public void h(int index) {
                    SparseMapView.this.l(index);
                }

                @Override
                public V i(int index, V v) {
                    return SparseMapView.this.m(index, v);
                }
            };
            // The first call returns the new helper; later calls return the cached one below, so
            // every view shares it.
            return this.collectionView;
        }
        return this.collectionView;
    }

    public boolean removeAllOf(Collection<?> collection) {
        return x5.p(this, collection);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // For example, h of 3 and a 5-entry map give c(8). Keys that are already present are
        // replaced by put, so the map can end with fewer than that sum.
        this.c(this.h + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            this.put((K)entry.getKey(), (V)entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        return this.getCollections().n();
    }
}
