/*
 * Parses a successful ErrorInfo's data into an Event with the shared Gson setup and posts it to
 * the CachedEventLiveData it was built with, tagged NETWORK.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class ItemSuccessCallback<T> implements Consumer<ErrorInfo> {
    /**
     * The Event that was cached when the request started, or null; only whether it is present gets
     * used.
     */
    public final Event $cachedEvent;
    public final CachedEventLiveData $this_apply;

    public ItemSuccessCallback(CachedEventLiveData itemLiveData, Event event) {
        this.$this_apply = itemLiveData;
        this.$cachedEvent = event;
    }

    @Override
    public final void accept(ErrorInfo it) {
        Event event;
        CachedEventLiveData itemLiveData = this.$this_apply;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            event = (Event) gsonBuilder.create().fromJson(it.getData(), Event.class);
        } catch (Exception e) {
            e.printStackTrace();
            event = null;
        }
        // The first Boolean is cachedEvent != null and the second is the LiveData's forceRefresh.
        // For example, a cached Event refreshed by force posts true, true.
        CachedEventLiveData.access$postResult(itemLiveData, new Resource3<>(event, it, it.getMessage(), Boolean.valueOf(this.$cachedEvent != null), new Date(), Boolean.valueOf(this.$this_apply.forceRefresh), DataSource2.NETWORK));
    }
}
