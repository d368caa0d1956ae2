package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

public final class ItemByIdCallback<T> implements Consumer<ErrorInfo> {
    public final ItemByIdLiveData owner;

    public ItemByIdCallback(ItemByIdLiveData itemByIdLiveData) {
        this.owner = itemByIdLiveData;
    }

    /**
     * Parses the body as an Schedule. If parsing throws, the trace is printed and null
     * data is published, with the error info still attached.
     */
    @Override
    public final void accept(ErrorInfo errorInfo) {
        Object fromJson;
        String error = errorInfo.getBody();
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            fromJson = gsonBuilder.create().fromJson(error, Schedule.class);
        } catch (Exception e) {
            e.printStackTrace();
            fromJson = null;
        }
        ItemByIdLiveData.publish(this.owner, new Resource3(fromJson, errorInfo, null, null, null, null, DataSource2.NETWORK, 60, null));
    }
}
