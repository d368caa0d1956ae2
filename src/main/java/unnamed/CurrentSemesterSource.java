package unnamed;

/**
 * Holds no state, so one shared instance serves every subscription.
 */
public final class CurrentSemesterSource<T> implements Listenable<ApiResponse> {
    public static final CurrentSemesterSource INSTANCE = new CurrentSemesterSource();

    @Override
    public final void addCallback(SingleEmitter<ApiResponse> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        RequestSender.send(iu.d("v1/schedules/current_semester", null, 1, null), new CurrentSemesterCallback(singleEmitter));
    }
}
