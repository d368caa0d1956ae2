/*
 * Parses the body of an ErrorInfo as a Schedule with Gson and posts it to the owning
 * PagedItemLiveData as a network result, with the ErrorInfo attached.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

public final class PagedItemCallback<T> implements Consumer<ErrorInfo> {
    public final PagedItemLiveData owner;

    public PagedItemCallback(PagedItemLiveData pagedItemLiveData) {
        this.owner = pagedItemLiveData;
    }

    @Override
    public final void accept(ErrorInfo errorInfo) {
        Object fromJson;
        String error = errorInfo.getBody();
        // A new builder is configured on each call with StringTypeAdapterFactory and the date
        // pattern. Any parse exception is printed, and null data is posted in its place.
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            fromJson = gsonBuilder.create().fromJson(error, Schedule.class);
        } catch (Exception e) {
            e.printStackTrace();
            fromJson = null;
        }
        PagedItemLiveData.publish(this.owner, new Resource3(fromJson, errorInfo, null, null, null, null, DataSource2.NETWORK, 60, null));
    }
}
