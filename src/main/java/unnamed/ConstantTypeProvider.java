/*
 * Function that checks its bm2 argument is non-null, then ignores it and returns the u73 type
 * given at construction.
 */
package unnamed;

public final class ConstantTypeProvider extends Lambda<u73> implements Function1<bm2, u73> {
    public final u73 $type;

    public ConstantTypeProvider(u73 type) {
        super(1);
        this.$type = type;
    }

    @Override
    public final u73 invoke(bm2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.$type;
    }
}
