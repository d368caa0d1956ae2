package unnamed;

public final class TransferRepository {
    /**
     * The request body is built in QrTransferSubscriber. Arguments are null-checked before
     * anything is created.
     */
    public p62<ApiResponse> transferByQrCode(String qrCodeContent, float amount, String deviceId) {
        uf2.e(qrCodeContent, "qrCodeContent");
        uf2.e(deviceId, "deviceId");
        p62 single = p62.f(new QrTransferSubscriber<>(qrCodeContent, amount, deviceId)).p(f92.a()).l(v62.a());
        uf2.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    /**
     * The amount is sent as a JSON string here, unlike the bare number in transferByQrCode.
     */
    public p62<ApiResponse> transferToSelf(float amount, String deviceId) {
        uf2.e(deviceId, "deviceId");
        p62 single = p62.f(new SelfTransferSubscriber<>(amount, deviceId)).p(f92.a()).l(v62.a());
        uf2.d(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
