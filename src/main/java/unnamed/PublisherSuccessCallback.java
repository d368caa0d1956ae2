package unnamed;

import java.util.Date;

public final class PublisherSuccessCallback<T> implements g72<ErrorInfo> {
    public final PublisherLiveData $this_apply;

    public PublisherSuccessCallback(PublisherLiveData publisherLiveData) {
        this.$this_apply = publisherLiveData;
    }

    @Override
    public final void a(ErrorInfo it) {
        EventDetail eventDetail;
        PublisherLiveData publisherLiveData = this.$this_apply;
        // A parse exception is printed and leaves eventDetail null. The response and its message
        // are still handed on, tagged NETWORK.
        try {
            dr1 gsonBuilder = new dr1();
            gsonBuilder.c(new StringTypeAdapterFactory());
            gsonBuilder.e("yyyy-MM-dd'T'HH:mm:ss");
            eventDetail = (EventDetail) gsonBuilder.b().k(it.getData(), EventDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
            eventDetail = null;
        }
        PublisherLiveData.access$postResult(publisherLiveData, new Resource3<>(eventDetail, it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
