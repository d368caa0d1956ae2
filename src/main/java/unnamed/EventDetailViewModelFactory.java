package unnamed;

public final class EventDetailViewModelFactory extends vf2<EventDetailViewModel> implements cf2<eo3, vn3, EventDetailViewModel> {
    public static final EventDetailViewModelFactory INSTANCE = new EventDetailViewModelFactory();

    @Override
    public final EventDetailViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // ContentRepository2 is looked up by class alone, and EventViewModelFactory uses the same
        // dependency.
        return new EventDetailViewModel((ContentRepository2) scope.g(gg2.b(ContentRepository2.class), null, null));
    }

    public EventDetailViewModelFactory() {
        super(2);
    }
}
