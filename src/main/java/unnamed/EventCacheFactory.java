package unnamed;

public final class EventCacheFactory extends vf2<EventCache> implements cf2<eo3, vn3, EventCache> {
    public static final EventCacheFactory INSTANCE = new EventCacheFactory();

    @Override
    public final EventCache invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Uses neither argument; each call constructs a new EventCache.
        return new EventCache();
    }

    public EventCacheFactory() {
        super(2);
    }
}
