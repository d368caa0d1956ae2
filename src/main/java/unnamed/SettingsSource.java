package unnamed;

/**
 * Holds no state, so one shared instance serves every subscription.
 */
public final class SettingsSource<T> implements Listenable<ApiResponse> {
    public static final SettingsSource INSTANCE = new SettingsSource();

    @Override
    public final void addCallback(SingleEmitter<ApiResponse> singleEmitter) {
        Intrinsics.e(singleEmitter, "it");
        RequestSender.send(iu.d("v1/accounts/settings", null, 1, null), new SettingsCallback(singleEmitter));
    }
}
