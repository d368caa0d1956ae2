package unnamed;

public final class QuintupleBindingFactory extends vf2<HomeViewModel> implements cf2<eo3, vn3, HomeViewModel> {
    public static final QuintupleBindingFactory INSTANCE = new QuintupleBindingFactory();

    @Override
    public final HomeViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Java evaluates these five lookups left to right, and each cast must match the
        // HomeViewModel constructor parameter in the same position.
        return new HomeViewModel((FeedRepository) scope.g(gg2.b(FeedRepository.class), null, null), (ContentRepository2) scope.g(gg2.b(ContentRepository2.class), null, null), (CalendarRepository) scope.g(gg2.b(CalendarRepository.class), null, null), (NotificationRepository) scope.g(gg2.b(NotificationRepository.class), null, null), (PostRepository) scope.g(gg2.b(PostRepository.class), null, null));
    }

    public QuintupleBindingFactory() {
        super(2);
    }
}
