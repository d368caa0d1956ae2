package unnamed;

public final class AdvisingViewModelFactory extends vf2<AdvisingViewModel> implements cf2<eo3, vn3, AdvisingViewModel> {
    public static final AdvisingViewModelFactory INSTANCE = new AdvisingViewModelFactory();

    @Override
    public final AdvisingViewModel invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // Marked final so the anonymous supplier can capture it.
        final String value = (String) params.a();
        // The string reaches EventRepository3 through the lookup parameters, as in
        // ScheduleViewModelFactory.
        EventRepository3 repository = (EventRepository3) scope.g(gg2.b(EventRepository3.class), null, new ne2<vn3>() {
            @Override
            public final vn3 invoke() {
                return wn3.b(value);
            }
        });
        return new AdvisingViewModel(repository);
    }

    public AdvisingViewModelFactory() {
        super(2);
    }
}
