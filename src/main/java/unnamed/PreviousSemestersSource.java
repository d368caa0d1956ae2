package unnamed;

/**
 * Holds no state, so one shared instance serves every subscription.
 */
public final class PreviousSemestersSource<T> implements Listenable<ApiResponse> {
    public static final PreviousSemestersSource INSTANCE = new PreviousSemestersSource();

    @Override
    public final void addCallback(SingleEmitter<ApiResponse> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        RequestSender.send(iu.d("v1/schedules/previous_semesters", null, 1, null), new PreviousSemestersCallback(singleEmitter));
    }
}
