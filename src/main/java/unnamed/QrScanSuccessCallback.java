/*
 * Handles the redeemTicket response, which is an ApiResponse rather than an ErrorInfo. accept
 * parses its data into a DetailDto with Gson and posts it to QrScanLiveData. The posted Resource2
 * also carries the response's error and status code.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class QrScanSuccessCallback<T> implements Consumer<ApiResponse> {
    public final QrScanLiveData $this_apply;

    public QrScanSuccessCallback(QrScanLiveData qrScanLiveData) {
        this.$this_apply = qrScanLiveData;
    }

    @Override
    public final void accept(ApiResponse it) {
        // Starts null and stays null when data is null or fails to parse.
        DetailDto detailDto = null;
        QrScanLiveData qrScanLiveData = this.$this_apply;
        String data = it.getData();
        if (data != null) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                detailDto = (DetailDto) gsonBuilder.create().fromJson(data, DetailDto.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The error and status code come straight from the ApiResponse, so observers get them even
        // when the DetailDto is null.
        QrScanLiveData.access$postResult(qrScanLiveData, new Resource2<>(detailDto, it.getError(), it.getStatusCode(), false, new Date(), true, DataSource2.NETWORK));
    }
}
