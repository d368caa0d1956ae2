package unnamed;

import android.content.Context;

public final class QrCodeRepository
{
    public final Context context;


    public QrCodeRepository(Context context)
    {
        Intrinsics.e(context, "context");

        this.context = context;
    }


    /**
     * The request is built inside the emitter callback, so it is sent when that callback runs, not
     * when this method returns. Each run sends a new request.
     */
    public Single<ApiResponse> generateQrCode()
    {
        Single<ApiResponse> single = Single.f(
                new Listenable<ApiResponse>() {

                    @Override
                    public final void addCallback(SingleEmitter<ApiResponse> emitter)
                    {
                        Intrinsics.e(emitter, "it");

                        // The handler completes the emitter with the parsed response.
                        ApiClient.execute(
                                HttpRequests.get("v1/qrcode/generate", null, 1, null),
                                QrCodeRepository.this.getContext(),
                                new QrCodeResponseHandler(emitter)
                        );
                    }
                }
        ).p(IoSchedulers.get())
                .l(MainSchedulers.mainThread());

        Intrinsics.d(single, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");

        return single;
    }

    public final Context getContext()
    {
        return this.context;
    }
}
