/*
 * Handles a menus reply. It parses the data string into a MenuResponse with Gson, saves a parsed
 * menu to the local cache, and posts a network Resource2 to the owning SummaryLiveData. The cached
 * menu it holds only decides whether the posted resource records an earlier cached value.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class SummaryResponseConsumer<T> implements Consumer<ApiResponse> {

    public final SummaryLiveData liveData;

    public final MenuResponse cached;

    @Override
    public final void accept(ApiResponse response) {
        T parsed = null;
        String data = response.getData();
        // Null data skips parsing. A parse exception is printed and gives a null menu.
        if (data != null) {
            MenuResponse menu;
            GsonBuilder builder;
            try {
                builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                T value = (T) builder.create().fromJson(data, MenuResponse.class);
                menu = (MenuResponse) value;
            } catch (Exception e) {
                e.printStackTrace();
                menu = null;
            }

            parsed = (T) menu;
        }

        MenuResponse result = (MenuResponse) parsed;
        // A null menu is never saved, so an earlier cached menu survives a bad reply. The posted
        // resource still carries the reply's error and status code.
        if (result != null) {
            DataRepository2.getLocalSource(this.liveData.repository).saveMenu(result);
        }

        SummaryLiveData target = this.liveData;
        Resource2 resource = new Resource2(result, response.getError(), response.getStatusCode(), Boolean.valueOf(this.cached != null), new Date(), this.liveData.forceRefresh, DataSource2.NETWORK);
        SummaryLiveData.dispatchResult(target, resource);
    }

    public SummaryResponseConsumer(SummaryLiveData liveData, MenuResponse cached) {
        this.liveData = liveData;
        this.cached = cached;
    }
}
