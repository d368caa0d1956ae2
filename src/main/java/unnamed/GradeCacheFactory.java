/*
 * Returns a freshly constructed GradeCache on every invoke; the cache takes no constructor
 * arguments, and neither argument feeds into it.
 */
package unnamed;

public final class GradeCacheFactory extends vf2<GradeCache> implements cf2<eo3, vn3, GradeCache> {
    public static final GradeCacheFactory INSTANCE = new GradeCacheFactory();

    @Override
    public final GradeCache invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        return new GradeCache();
    }

    public GradeCacheFactory() {
        super(2);
    }
}
