package unnamed;

public final class PairBindingFactory extends vf2<PostRepository> implements cf2<eo3, vn3, PostRepository> {
    public static final PairBindingFactory INSTANCE = new PairBindingFactory();

    @Override
    public final PostRepository invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Both lookups use only the class, with no qualifier or parameters; the argument order
        // matches the PostRepository constructor.
        return new PostRepository((PostLocalDataSource) scope.g(gg2.b(PostLocalDataSource.class), null, null), (ClassroomApi) scope.g(gg2.b(ClassroomApi.class), null, null));
    }

    public PairBindingFactory() {
        super(2);
    }
}
