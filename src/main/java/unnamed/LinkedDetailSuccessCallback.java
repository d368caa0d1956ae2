/*
 * Parses the generateTicket response data into a DetailDto with Gson and posts it to
 * LinkedDetailLiveData, tagged NETWORK and stamped with the current time.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class LinkedDetailSuccessCallback<T> implements Consumer<ErrorInfo> {
    public final LinkedDetailLiveData $this_apply;

    public LinkedDetailSuccessCallback(LinkedDetailLiveData linkedDetailLiveData) {
        this.$this_apply = linkedDetailLiveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        DetailDto detailDto;
        LinkedDetailLiveData linkedDetailLiveData = this.$this_apply;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            detailDto = (DetailDto) gsonBuilder.create().fromJson(it.getData(), DetailDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            detailDto = null;
        }
        // Passes Boolean.TRUE in the slot where DetailSuccessCallback passes null.
        LinkedDetailLiveData.access$postResult(linkedDetailLiveData, new Resource3<>(detailDto, it, it.getMessage(), null, new Date(), Boolean.TRUE, DataSource2.NETWORK, 8, null));
    }
}
