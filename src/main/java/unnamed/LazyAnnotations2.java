/*
 * Annotation collection whose list is built once, on first access, through a lazy value that the
 * given storage manager creates from the compute function. isEmpty and iterator read that list,
 * while the fqName lookups l and t go to mn2.b helpers, which receive this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class LazyAnnotations2 implements mn2 {
    public final n63 annotationsLazy;

    /**
     * Property metadata that r63.a receives together with the lazy value each time the list is
     * read.
     */
    public static final mh2[] delegatedProperties = new mh2[]{gg2.f(new bg2(gg2.b(LazyAnnotations2.class), "annotations", "getAnnotations()Ljava/util/List;"))};
    public LazyAnnotations2(StorageManager storageManager, ne2<? extends List<? extends in2>> compute) {
        uf2.e(storageManager, "storageManager");
        uf2.e(compute, "compute");
        this.annotationsLazy = storageManager.createLazyValue(compute);
    }

    @Override
    public boolean isEmpty() {
        return getAnnotations2().isEmpty();
    }

    @Override
    public Iterator<in2> iterator() {
        return getAnnotations2().iterator();
    }

    @Override
    public in2 l(pz2 fqName) {
        uf2.e(fqName, "fqName");
        return mn2.b.a(this, fqName);
    }

    @Override
    public boolean t(pz2 fqName) {
        uf2.e(fqName, "fqName");
        return mn2.b.b(this, fqName);
    }

    public final List<in2> getAnnotations2() {
        return (List) r63.a(this.annotationsLazy, this, delegatedProperties[0]);
    }
}
