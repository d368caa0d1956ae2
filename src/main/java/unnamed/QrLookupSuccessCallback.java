package unnamed;

import java.util.Date;

public final class QrLookupSuccessCallback<T> implements g72<ErrorInfo> {
    public final QrLookupLiveData $this_apply;

    public QrLookupSuccessCallback(QrLookupLiveData qrLookupLiveData) {
        this.$this_apply = qrLookupLiveData;
    }

    @Override
    public final void a(ErrorInfo it) {
        StudentProfile studentProfile = null;
        QrLookupLiveData qrLookupLiveData = this.$this_apply;
        // studentProfile stays null when data is null or parsing throws. A parse exception is
        // printed first.
        if (it != null) {
            String data = it.getData();
            if (data != null) {
                try {
                    dr1 gsonBuilder = new dr1();
                    gsonBuilder.c(new StringTypeAdapterFactory());
                    gsonBuilder.e("yyyy-MM-dd'T'HH:mm:ss");
                    studentProfile = (StudentProfile) gsonBuilder.b().k(data, StudentProfile.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The fourth argument is false and the sixth is true, as in the other network-only
        // callbacks.
        QrLookupLiveData.access$postResult(qrLookupLiveData, new Resource3<>(studentProfile, it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
