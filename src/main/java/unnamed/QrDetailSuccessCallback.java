/*
 * Parses the verifyTicket response data into a QrDetailDto with Gson and posts it to
 * QrDetailLiveData, tagged NETWORK with the current time and the flags false and true.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class QrDetailSuccessCallback<T> implements Consumer<ErrorInfo> {
    public final QrDetailLiveData $this_apply;

    public QrDetailSuccessCallback(QrDetailLiveData qrDetailLiveData) {
        this.$this_apply = qrDetailLiveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        QrDetailDto qrDetailDto;
        QrDetailLiveData qrDetailLiveData = this.$this_apply;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            qrDetailDto = (QrDetailDto) gsonBuilder.create().fromJson(it.getData(), QrDetailDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            qrDetailDto = null;
        }
        QrDetailLiveData.access$postResult(qrDetailLiveData, new Resource3<>(qrDetailDto, it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
