package unnamed;

public final class AdvisingAppointmentViewModelFactory extends vf2<AdvisingAppointmentViewModel> implements cf2<eo3, vn3, AdvisingAppointmentViewModel> {
    public static final AdvisingAppointmentViewModelFactory INSTANCE = new AdvisingAppointmentViewModelFactory();

    @Override
    public final AdvisingAppointmentViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // The lookup result is cast to RemoteDataRepository, so a binding of another type fails
        // here with ClassCastException.
        return new AdvisingAppointmentViewModel((RemoteDataRepository) scope.g(gg2.b(RemoteDataRepository.class), null, null));
    }

    public AdvisingAppointmentViewModelFactory() {
        super(2);
    }
}
