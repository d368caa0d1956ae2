package unnamed;

public final class AdviseeGradeViewModelFactory extends vf2<AdviseeGradeViewModel> implements cf2<eo3, vn3, AdviseeGradeViewModel> {
    public static final AdviseeGradeViewModelFactory INSTANCE = new AdviseeGradeViewModelFactory();

    @Override
    public final AdviseeGradeViewModel invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // Marked final so the anonymous supplier below can capture it.
        final String value = (String) params.a();
        // The string reaches EventRepository3 through the lookup parameters, not through the view
        // model.
        EventRepository3 repository = (EventRepository3) scope.g(gg2.b(EventRepository3.class), null, new ne2<vn3>() {
            @Override
            public final vn3 invoke() {
                return wn3.b(value);
            }
        });
        return new AdviseeGradeViewModel(repository);
    }

    public AdviseeGradeViewModelFactory() {
        super(2);
    }
}
