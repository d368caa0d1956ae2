package unnamed;

public final class NewsViewModelFactory extends vf2<NewsViewModel> implements cf2<eo3, vn3, NewsViewModel> {
    public static final NewsViewModelFactory INSTANCE = new NewsViewModelFactory();

    @Override
    public final NewsViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // FeedRepository is looked up by class alone, with no qualifier and no parameters.
        return new NewsViewModel((FeedRepository) scope.g(gg2.b(FeedRepository.class), null, null));
    }

    public NewsViewModelFactory() {
        super(2);
    }
}
