/*
 * Network-only LiveData whose constructor sends the QR code to remote verifyQrCode;
 * QrLookupSuccessCallback later posts the parsed StudentProfile.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class QrLookupLiveData extends LiveData<Resource3<? extends StudentProfile>> {
    public QrLookupLiveData(ContentRepository2 contentRepository2, String qrCode) {
        ContentRepository2.access$getRemoteSource$p(contentRepository2).verifyQrCode(qrCode).subscribe(new QrLookupSuccessCallback<>(this), QrLookupErrorCallback.INSTANCE);
    }

    public static final void access$postResult(QrLookupLiveData qrLookupLiveData, Resource3 resource3) {
        qrLookupLiveData.postValue(resource3);
    }
}
