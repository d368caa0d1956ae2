/*
 * Handles a grade-by-curriculum reply. It parses the data string into a Curriculum with Gson,
 * saves a parsed curriculum locally, and posts a network Resource2 to the owning ItemLiveData. The
 * cached curriculum passed in is used only to record whether one existed before the request.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class ItemResponseConsumer<T> implements Consumer<ApiResponse> {

    public final ItemLiveData liveData;

    public final Curriculum cached;

    @Override
    public final void accept(ApiResponse response) {
        T parsed = null;
        String data = response.getData();
        // Null data skips parsing. A parse exception is printed and also yields a null curriculum.
        if (data != null) {
            Curriculum curriculum;
            GsonBuilder builder;
            try {
                builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                T value = (T) builder.create().fromJson(data, Curriculum.class);
                curriculum = (Curriculum) value;
            } catch (Exception e) {
                e.printStackTrace();
                curriculum = null;
            }

            parsed = (T) curriculum;
        }

        Curriculum result = (Curriculum) parsed;
        // A null result is not saved, so the earlier cached curriculum stays in place, but a
        // Resource2 carrying the reply's error and status code is still posted.
        if (result != null) {
            DataRepository2.getLocalSource(this.liveData.repository).saveCurriculum(result);
        }

        ItemLiveData target = this.liveData;
        Resource2 resource = new Resource2(result, response.getError(), response.getStatusCode(), Boolean.valueOf(this.cached != null), new Date(), this.liveData.forceRefresh, DataSource2.NETWORK);
        ItemLiveData.dispatchResult(target, resource);
    }

    public ItemResponseConsumer(ItemLiveData liveData, Curriculum cached) {
        this.liveData = liveData;
        this.cached = cached;
    }
}
