package unnamed;

public final class InstructorViewModelFactory extends vf2<InstructorViewModel> implements cf2<eo3, vn3, InstructorViewModel> {
    public static final InstructorViewModelFactory INSTANCE = new InstructorViewModelFactory();

    @Override
    public final InstructorViewModel invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // Marked final so the anonymous supplier can capture it after this method returns.
        final String value = (String) params.a();
        // The string goes to the InstructorRepository lookup, not to the view model.
        InstructorRepository repository = (InstructorRepository) scope.g(gg2.b(InstructorRepository.class), null, new ne2<vn3>() {
            @Override
            public final vn3 invoke() {
                return wn3.b(value);
            }
        });
        return new InstructorViewModel(repository);
    }

    public InstructorViewModelFactory() {
        super(2);
    }
}
