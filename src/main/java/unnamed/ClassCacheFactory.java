/*
 * Through the shared INSTANCE, each invoke builds a new ClassCache with no constructor arguments;
 * neither argument contributes to it.
 */
package unnamed;

public final class ClassCacheFactory extends vf2<ClassCache> implements cf2<eo3, vn3, ClassCache> {
    public static final ClassCacheFactory INSTANCE = new ClassCacheFactory();

    @Override
    public final ClassCache invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        return new ClassCache();
    }

    public ClassCacheFactory() {
        super(2);
    }
}
