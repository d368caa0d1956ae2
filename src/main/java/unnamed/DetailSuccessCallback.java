/*
 * Turns a successful ErrorInfo into a posted result. accept uses Gson, with
 * StringTypeAdapterFactory and the yyyy-MM-dd'T'HH:mm:ss date pattern, to parse the data string
 * into a DetailDto. It then posts that DetailDto to the EventTicketLiveData held from
 * construction, tagged NETWORK and stamped with the current time.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class DetailSuccessCallback<T> implements Consumer<ErrorInfo> {
    public final EventTicketLiveData $this_apply;

    public DetailSuccessCallback(EventTicketLiveData detailLiveData) {
        this.$this_apply = detailLiveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        DetailDto detailDto;
        EventTicketLiveData detailLiveData = this.$this_apply;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            detailDto = (DetailDto) gsonBuilder.create().fromJson(it.getData(), DetailDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            detailDto = null;
        }
        EventTicketLiveData.access$postResult(detailLiveData, new Resource3<>(detailDto, it, it.getMessage(), null, new Date(), null, DataSource2.NETWORK, 40, null));
    }
}
