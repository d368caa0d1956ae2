/*
 * Parses the class-groups response into a CollaborationResponse. A successful result is saved to
 * the local source for later cache loads. The outcome is then posted to PostLiveData as network
 * data.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class PostResponseCallback<T> implements Consumer<ErrorInfo> {

    public final PostLiveData liveData;

    public PostResponseCallback(PostLiveData liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        final String json = it.getBody();
        CollaborationResponse collaboration;
        try {
            final Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            // Gson returns null for a null body, so that case is not saved and is dispatched as
            // null data.
            collaboration = gson.fromJson(json,
                    CollaborationResponse.class);
        } catch (Exception e) {
            // Parse errors are logged, and the Resource is still dispatched, with null data.
            e.printStackTrace();
            collaboration = null;
        }

        // Only a parsed result is saved, so a failed response never overwrites earlier cached
        // data.
        if(collaboration != null) {
            // Save to disk
            PostRepository.getLocalSource(liveData.repository)
                    .saveCollaboration(collaboration);
        }

        // Dispatch network data
        PostLiveData.dispatch(liveData, new Resource<>(collaboration,
                it, null, null, new Date(),
                true, DataSource.NETWORK, 12, null));
    }

}
