package unnamed;

public final class WalletApi {

    /**
     * Every method here builds a fresh source and wraps it in the same p62.f/p/l chain, so a
     * change to that chain has to be repeated in all seven.
     */
    public p62<ApiResponse> changePin(String deviceId) {
        uf2.e(deviceId, "deviceId");
        // The deviceId is captured in a new ChangePinSource on each call, so later callers never
        // share one.
        p62 flatMap =
                p62.f(new ChangePinSource(deviceId))
                        .p(f92.a())
                        .l(v62.a());
        uf2.d(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public p62<ApiResponse> closeAccount(String deviceId) {
        uf2.e(deviceId, "deviceId");
        p62 flatMap =
                p62.f(new CloseAccountSource(deviceId))
                        .p(f92.a())
                        .l(v62.a());
        uf2.d(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public p62<ApiResponse> getWallet(String deviceId) {
        uf2.e(deviceId, "deviceId");
        p62 flatMap =
                p62.f(new WalletSource(deviceId))
                        .p(f92.a())
                        .l(v62.a());
        uf2.d(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public p62<ApiResponse> getHistory(String deviceId) {
        uf2.e(deviceId, "deviceId");
        p62 flatMap =
                p62.f(new HistorySource(deviceId))
                        .p(f92.a())
                        .l(v62.a());
        uf2.d(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    /**
     * No argument to capture, so the one shared stateless TransfersSource.INSTANCE is reused for
     * every call.
     */
    public p62<ApiResponse> getTransfers() {
        p62 flatMap =
                p62.f(TransfersSource.INSTANCE)
                        .p(f92.a())
                        .l(v62.a());
        uf2.d(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    /**
     * The order is phoneNumber, then deviceId, matching RegisterSource's constructor; swapping
     * them would still compile, since both are strings.
     */
    public p62<ApiResponse> register(String phoneNumber, String deviceId) {
        uf2.e(phoneNumber, "phoneNumber");
        uf2.e(deviceId, "deviceId");
        p62 flatMap =
                p62.f(new RegisterSource(phoneNumber, deviceId))
                        .p(f92.a())
                        .l(v62.a());
        uf2.d(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public p62<ApiResponse> validateQrCode(String content) {
        uf2.e(content, "content");
        p62 flatMap =
                p62.f(new QrValidateSource(content))
                        .p(f92.a())
                        .l(v62.a());
        uf2.d(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }
}
