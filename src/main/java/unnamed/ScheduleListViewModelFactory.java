package unnamed;

public final class ScheduleListViewModelFactory extends vf2<ScheduleListViewModel> implements cf2<eo3, vn3, ScheduleListViewModel> {
    public static final ScheduleListViewModelFactory INSTANCE = new ScheduleListViewModelFactory();

    @Override
    public final ScheduleListViewModel invoke(eo3 scope, vn3 it) {
        uf2.e(scope, "$receiver");
        uf2.e(it, "it");
        // FeedRepository is looked up with no qualifier and no parameters, then cast for the
        // constructor.
        return new ScheduleListViewModel((FeedRepository) scope.g(gg2.b(FeedRepository.class), null, null));
    }

    public ScheduleListViewModelFactory() {
        super(2);
    }
}
