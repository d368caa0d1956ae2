package unnamed;

public final class EventViewModelFactory extends vf2<EventViewModel> implements cf2<eo3, vn3, EventViewModel> {
    public static final EventViewModelFactory INSTANCE = new EventViewModelFactory();

    @Override
    public final EventViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // ContentRepository2 is looked up with no qualifier and no parameters.
        return new EventViewModel((ContentRepository2) scope.g(gg2.b(ContentRepository2.class), null, null));
    }

    public EventViewModelFactory() {
        super(2);
    }
}
