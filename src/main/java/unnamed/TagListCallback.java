/*
 * Turns a liked-by response into a Resource of strings for TagListLiveData. The ErrorInfo body is
 * parsed by Gson into a List and posted as network data.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class TagListCallback<T> implements Consumer<ErrorInfo> {
    
    public final TagListLiveData liveData;
    
    public TagListCallback(TagListLiveData liveData) {
        super();
        this.liveData = liveData;
    }
    
    @Override
    public final void accept(ErrorInfo it) {
        final String json = it.getBody();
        List<String> tags;
        // A null body skips parsing and becomes null data.
        if(json == null)
            tags = null;
        else {
            try {
                // Map JSON to tags
                final Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                // With raw List.class, element types are not checked against String here.
                tags = gson.fromJson(json,
                        List.class);
            } catch (Exception e) {
                e.printStackTrace();
                tags = null;
            }
        }
        
        // Dispatch network data
        TagListLiveData.dispatch(liveData, new Resource<>(tags, it,
            null, tags != null, null,
            null, DataSource.NETWORK, 52, null));
    }
}
