package unnamed;

public final class InstructorViewModel2Factory extends vf2<InstructorViewModel2> implements cf2<eo3, vn3, InstructorViewModel2> {
    public static final InstructorViewModel2Factory INSTANCE = new InstructorViewModel2Factory();

    @Override
    public final InstructorViewModel2 invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // Marked final so the anonymous supplier below can capture it.
        final String value = (String) params.a();
        // Same parameterized InstructorRepository lookup as InstructorViewModelFactory; only the
        // repository reaches the view model.
        InstructorRepository repository = (InstructorRepository) scope.g(gg2.b(InstructorRepository.class), null, new ne2<vn3>() {
            @Override
            public final vn3 invoke() {
                return wn3.b(value);
            }
        });
        return new InstructorViewModel2(repository);
    }

    public InstructorViewModel2Factory() {
        super(2);
    }
}
