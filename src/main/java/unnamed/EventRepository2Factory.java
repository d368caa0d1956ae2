package unnamed;

public final class EventRepository2Factory extends vf2<EventRepository2> implements cf2<eo3, vn3, EventRepository2> {
    public static final EventRepository2Factory INSTANCE = new EventRepository2Factory();

    @Override
    public final EventRepository2 invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // EventApi is taken from the scope by class alone, and the cast must match its binding.
        return new EventRepository2((EventApi) scope.g(gg2.b(EventApi.class), null, null));
    }

    public EventRepository2Factory() {
        super(2);
    }
}
