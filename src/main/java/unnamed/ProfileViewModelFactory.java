package unnamed;

public final class ProfileViewModelFactory extends vf2<ProfileViewModel> implements cf2<eo3, vn3, ProfileViewModel> {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    @Override
    public final ProfileViewModel invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // Marked final so the anonymous supplier can capture it.
        final String value = (String) params.a();
        // The string parameterizes the ProfileDataSource lookup, and ProfileViewModel receives
        // only the data source.
        ProfileDataSource dataSource = (ProfileDataSource) scope.g(gg2.b(ProfileDataSource.class), null, new ne2<vn3>() {
            @Override
            public final vn3 invoke() {
                return wn3.b(value);
            }
        });
        return new ProfileViewModel(dataSource);
    }

    public ProfileViewModelFactory() {
        super(2);
    }
}
