/*
 * Parses a successful ErrorInfo's data into an EventDetail with Gson and posts it to the
 * AttendeeInformationLiveData it holds. The value is tagged NETWORK, stamped with the current time
 * and carries the flags false and true.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class PublisherSuccessCallback<T> implements Consumer<ErrorInfo> {
    public final AttendeeInformationLiveData $this_apply;

    public PublisherSuccessCallback(AttendeeInformationLiveData publisherLiveData) {
        this.$this_apply = publisherLiveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        EventDetail eventDetail;
        AttendeeInformationLiveData publisherLiveData = this.$this_apply;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            eventDetail = (EventDetail) gsonBuilder.create().fromJson(it.getData(), EventDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
            eventDetail = null;
        }
        AttendeeInformationLiveData.access$postResult(publisherLiveData, new Resource3<>(eventDetail, it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
