/*
 * Turns a seen-by response into a Resource of strings for MentionListLiveData. The ErrorInfo body
 * is parsed by Gson into a List and posted as network data.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MentionListCallback<T> implements Consumer<ErrorInfo> {
    
    public final MentionListLiveData liveData;
    
    public MentionListCallback(MentionListLiveData liveData) {
        super();
        this.liveData = liveData;
    }
    
    @Override
    public final void accept(ErrorInfo it) {
        final String json = it.getBody();
        List<String> mentions;
        // A null body skips parsing and is reported as null data.
        if(json == null)
            mentions = null;
        else {
            try {
                // Map JSON to mentions
                final Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                // Parsing into the raw List.class means the element types are not checked against
                // String here.
                mentions = gson.fromJson(json,
                        List.class);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed parse is logged and reported as null, the same as a missing body.
                mentions = null;
            }
        }
        
        // Dispatch network data
        MentionListLiveData.dispatch(liveData, new Resource<>(mentions, it,
            null, mentions != null, null,
            null, DataSource.NETWORK, 52, null));
    }
}
