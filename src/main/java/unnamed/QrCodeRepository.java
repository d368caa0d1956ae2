/*
 * Builds a Single that sends a GET to the v1/qrcode/generate path through RequestExecutor with the
 * stored context. It emits the response that QrCodeResponseHandler parses. The request is made
 * only when the Single is subscribed.
 */
package unnamed;

import com.github.kittinunf.fuel.FuelKt;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class QrCodeRepository
{
    public final Context context;


    public QrCodeRepository(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }


    public Single<ApiResponse> generateQrCode()
    {
        // Each subscription runs the request again on the io scheduler and delivers the result on
        // the Android main thread.
        Single<ApiResponse> single = Single.create(
                new Listenable<ApiResponse>() {

                    @Override
                    public final void addCallback(SingleEmitter<ApiResponse> emitter)
                    {
                        Intrinsics.checkNotNullParameter(emitter, "it");

                        // The emitter is handed to the handler, which completes the Single when
                        // the response arrives.
                        RequestExecutor.execute(
                                FuelKt.httpGet("v1/qrcode/generate", null),
                                QrCodeRepository.this.getContext(),
                                new QrCodeResponseHandler(emitter)
                        );
                    }
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(single, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");

        return single;
    }

    public final Context getContext()
    {
        return this.context;
    }
}
