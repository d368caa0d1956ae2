/*
 * Parses the verifyQrCode response data into a StudentProfile with Gson and posts it to
 * QrLookupLiveData, tagged NETWORK with the current time.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class QrLookupSuccessCallback<T> implements Consumer<ErrorInfo> {
    public final QrLookupLiveData $this_apply;

    public QrLookupSuccessCallback(QrLookupLiveData qrLookupLiveData) {
        this.$this_apply = qrLookupLiveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        // Starts null and is replaced only by a successful parse, so both null data and a parse
        // failure post a null profile.
        StudentProfile studentProfile = null;
        QrLookupLiveData qrLookupLiveData = this.$this_apply;
        if (it != null) {
            String data = it.getData();
            if (data != null) {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    studentProfile = (StudentProfile) gsonBuilder.create().fromJson(data, StudentProfile.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The flags are fixed at false and true on this network-only path.
        QrLookupLiveData.access$postResult(qrLookupLiveData, new Resource3<>(studentProfile, it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
