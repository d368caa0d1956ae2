package unnamed;

public final class ScheduleViewModelFactory extends vf2<ScheduleViewModel> implements cf2<eo3, vn3, ScheduleViewModel> {
    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();

    @Override
    public final ScheduleViewModel invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // Marked final so the anonymous supplier below can capture it.
        final String value = (String) params.a();
        // The string parameterizes the EventRepository3 lookup, and ScheduleViewModel receives
        // only the resolved repository.
        EventRepository3 repository = (EventRepository3) scope.g(gg2.b(EventRepository3.class), null, new ne2<vn3>() {
            @Override
            public final vn3 invoke() {
                return wn3.b(value);
            }
        });
        return new ScheduleViewModel(repository);
    }

    public ScheduleViewModelFactory() {
        super(2);
    }
}
