/*
 * Wraps the two transfer calls as lazy Singles: nothing is sent until subscription, the request
 * runs on the io scheduler, and the result is delivered on the Android main thread.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class TransferRepository {
    public Single<ApiResponse> transferByQrCode(String qrCodeContent, float amount, String deviceId) {
        Intrinsics.checkNotNullParameter(qrCodeContent, "qrCodeContent");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Each subscription runs QrTransferSubscriber again and so sends a new request; amount
        // needs no null check because it is a primitive float.
        Single single = Single.create(new QrTransferSubscriber<>(qrCodeContent, amount, deviceId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }

    public Single<ApiResponse> transferToSelf(float amount, String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Single single = Single.create(new SelfTransferSubscriber<>(amount, deviceId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return single;
    }
}
