package unnamed;

public final class PostLocalDataSourceFactory extends vf2<PostLocalDataSource> implements cf2<eo3, vn3, PostLocalDataSource> {
    public static final PostLocalDataSourceFactory INSTANCE = new PostLocalDataSourceFactory();

    @Override
    public final PostLocalDataSource invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Ignores both arguments after the checks; every call returns a fresh PostLocalDataSource.
        return new PostLocalDataSource();
    }

    public PostLocalDataSourceFactory() {
        super(2);
    }
}
