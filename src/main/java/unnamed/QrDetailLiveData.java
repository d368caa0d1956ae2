/*
 * Network-only LiveData whose constructor sends the event id and QR content to remote
 * verifyTicket; QrDetailSuccessCallback posts the parsed QrDetailDto through access$postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class QrDetailLiveData extends LiveData<Resource3<? extends QrDetailDto>> {
    public QrDetailLiveData(ContentRepository2 contentRepository2, long eventId, String qrCodeContent) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).verifyTicket(eventId, qrCodeContent).subscribe(new QrDetailSuccessCallback<>(this), QrDetailErrorCallback.INSTANCE);
    }

    public static final void access$postResult(QrDetailLiveData qrDetailLiveData, Resource3 resource3) {
        qrDetailLiveData.postValue(resource3);
    }
}
