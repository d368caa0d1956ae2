package unnamed;

import java.util.Date;

public final class ItemSuccessCallback<T> implements g72<ErrorInfo> {
    public final Event $cachedEvent;
    public final ItemLiveData $this_apply;

    public ItemSuccessCallback(ItemLiveData itemLiveData, Event event) {
        this.$this_apply = itemLiveData;
        this.$cachedEvent = event;
    }

    @Override
    public final void a(ErrorInfo it) {
        Event event;
        ItemLiveData itemLiveData = this.$this_apply;
        // Any exception while parsing is printed and leaves the event null. The response and its
        // message are still handed on.
        try {
            dr1 gsonBuilder = new dr1();
            gsonBuilder.c(new StringTypeAdapterFactory());
            gsonBuilder.e("yyyy-MM-dd'T'HH:mm:ss");
            event = (Event) gsonBuilder.b().k(it.getData(), Event.class);
        } catch (Exception e) {
            e.printStackTrace();
            event = null;
        }
        // The fourth argument is true exactly when a cached event existed before the fetch.
        ItemLiveData.access$postResult(itemLiveData, new Resource3<>(event, it, it.getMessage(), Boolean.valueOf(this.$cachedEvent != null), new Date(), Boolean.valueOf(this.$this_apply.forceRefresh), DataSource2.NETWORK));
    }
}
