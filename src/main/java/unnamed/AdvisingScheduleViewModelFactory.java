package unnamed;

public final class AdvisingScheduleViewModelFactory extends vf2<AdvisingScheduleViewModel> implements cf2<eo3, vn3, AdvisingScheduleViewModel> {
    public static final AdvisingScheduleViewModelFactory INSTANCE = new AdvisingScheduleViewModelFactory();

    @Override
    public final AdvisingScheduleViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // Depends on AdvisingRepository, unlike AdvisingViewModel, which uses a parameterized
        // EventRepository3 lookup.
        return new AdvisingScheduleViewModel((AdvisingRepository) scope.g(gg2.b(AdvisingRepository.class), null, null));
    }

    public AdvisingScheduleViewModelFactory() {
        super(2);
    }
}
