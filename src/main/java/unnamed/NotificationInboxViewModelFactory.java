package unnamed;

public final class NotificationInboxViewModelFactory extends vf2<NotificationInboxViewModel> implements cf2<eo3, vn3, NotificationInboxViewModel> {
    public static final NotificationInboxViewModelFactory INSTANCE = new NotificationInboxViewModelFactory();

    @Override
    public final NotificationInboxViewModel invoke(eo3 scope, vn3 params) {
        uf2.e(scope, "$receiver");
        uf2.e(params, "<name for destructuring parameter 0>");
        // The first parameter must be a String, and it is final so the supplier can capture it.
        final String value = (String) params.a();
        // Unlike the lookups that take no arguments, this one passes the string on through the
        // supplier.
        DualSourceRepository repository = (DualSourceRepository) scope.g(gg2.b(DualSourceRepository.class), null, new ne2<vn3>() {
            @Override
            public final vn3 invoke() {
                return wn3.b(value);
            }
        });
        return new NotificationInboxViewModel(repository);
    }

    public NotificationInboxViewModelFactory() {
        super(2);
    }
}
