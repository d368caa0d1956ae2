package unnamed;

public final class ScheduleCacheFactory extends vf2<ScheduleCache> implements cf2<eo3, vn3, ScheduleCache> {
    public static final ScheduleCacheFactory INSTANCE = new ScheduleCacheFactory();

    @Override
    public final ScheduleCache invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // The first parameter must be a String, and ScheduleCache is built from it directly with
        // no lookup.
        String value = (String) params.a();
        return new ScheduleCache(value);
    }

    public ScheduleCacheFactory() {
        super(2);
    }
}
