package unnamed;

/**
 * The request is sent per subscription, not when fetchSettings is called.
 */
public final class SettingsRepository {
    public Single<ApiResponse> fetchSettings() {
        Single<ApiResponse> single = Single.f(SettingsSource.INSTANCE).p(f92.a()).l(v62.a());
        Intrinsics.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
