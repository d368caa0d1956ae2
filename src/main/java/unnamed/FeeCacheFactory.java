/*
 * Each invoke of the shared INSTANCE yields a new FeeCache built with no arguments; neither
 * argument is used to build it.
 */
package unnamed;

public final class FeeCacheFactory extends vf2<FeeCache> implements cf2<eo3, vn3, FeeCache> {
    public static final FeeCacheFactory INSTANCE = new FeeCacheFactory();

    @Override
    public final FeeCache invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        return new FeeCache();
    }

    public FeeCacheFactory() {
        super(2);
    }
}
