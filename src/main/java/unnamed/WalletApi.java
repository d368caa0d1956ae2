/*
 * Exposes the wallet endpoints as RxJava Singles. Each method checks its arguments, wraps the
 * matching source in Single.create, runs the work on the io scheduler and delivers the result on
 * the Android main thread. The Singles are cold, so nothing is sent until subscription, and each
 * subscription issues its own request.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class WalletApi {

    /**
     * Every method here builds a fresh source and wraps it in the same Single.f/p/l chain, so a
     * change to that chain has to be repeated in all seven.
     */
    public Single<ApiResponse> changePin(String deviceId) {
        // checkNotNullParameter throws before any Single is built, so a null id fails at the call
        // rather than at subscription.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // subscribeOn(io) runs the source's subscribe, and so the request setup, on an io thread.
        // observeOn(mainThread) then delivers onSuccess or onError on the Android main thread.
        Single flatMap =
                Single.create(new ChangePinSource(deviceId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        // Kotlin null check on the built chain; the message is only the source expression text.
        Intrinsics.checkNotNullExpressionValue(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public Single<ApiResponse> closeAccount(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Single flatMap =
                Single.create(new CloseAccountSource(deviceId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public Single<ApiResponse> getWallet(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Single flatMap =
                Single.create(new WalletSource(deviceId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public Single<ApiResponse> getHistory(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Single flatMap =
                Single.create(new HistorySource(deviceId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public Single<ApiResponse> getTransfers() {
        // TransfersSource keeps no state, so its shared INSTANCE serves every call instead of a
        // new source.
        Single flatMap =
                Single.create(TransfersSource.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public Single<ApiResponse> register(String phoneNumber, String deviceId) {
        // Both values are checked before the source is built, and they are passed in
        // RegisterSource's order: phone number first.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Single flatMap =
                Single.create(new RegisterSource(phoneNumber, deviceId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }

    public Single<ApiResponse> validateQrCode(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // The content is not trimmed or checked for format before it is handed to the source.
        Single flatMap =
                Single.create(new QrValidateSource(content))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(flatMap, "Single.create<ApiRespons…dSchedulers.mainThread())");
        return flatMap;
    }
}
