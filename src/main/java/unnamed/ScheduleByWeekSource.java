package unnamed;

public final class ScheduleByWeekSource<T> implements Listenable<ErrorInfo> {
    public final long $termId;
    public final int $week;

    public ScheduleByWeekSource(long termId, int week) {
        this.$termId = termId;
        this.$week = week;
    }

    @Override
    public final void addCallback(SingleEmitter<ErrorInfo> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        // termId and week are appended as given, with no encoding; each subscription sends one
        // request.
        RequestSender.send(iu.d(AppConfig.instance.getAccessToken() + "/v3/schedules?termId=" + this.$termId + "&week=" + this.$week, null, 1, null), new ScheduleByWeekCallback(singleEmitter));
    }
}
