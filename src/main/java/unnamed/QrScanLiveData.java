/*
 * Network-only LiveData whose constructor sends the event id and QR content to remote
 * redeemTicket; QrScanSuccessCallback posts a Resource2 through access$postResult.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class QrScanLiveData extends LiveData<Resource2<? extends DetailDto>> {
    public QrScanLiveData(ContentRepository2 contentRepository2, long eventId, String qrCodeContent) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).redeemTicket(eventId, qrCodeContent).subscribe(new QrScanSuccessCallback<>(this), QrScanErrorCallback.INSTANCE);
    }

    public static final void access$postResult(QrScanLiveData qrScanLiveData, Resource2 resource2) {
        qrScanLiveData.postValue(resource2);
    }
}
