package unnamed;

/**
 * Each subscription sends one request for this term; the callback gets that subscription's
 * emitter.
 */
public final class ScheduleByTermSource<T> implements Listenable<ErrorInfo> {
    public final long $termId;

    public ScheduleByTermSource(long termId) {
        this.$termId = termId;
    }

    @Override
    public final void addCallback(SingleEmitter<ErrorInfo> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        RequestSender.send(iu.d(AppConfig.instance.getAccessToken() + "/v3/schedules?termId=" + this.$termId, null, 1, null), new ScheduleByTermCallback(singleEmitter));
    }
}
