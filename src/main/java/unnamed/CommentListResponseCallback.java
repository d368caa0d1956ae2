/*
 * Turns a post-comments response into a Resource for CommentListLiveData. The ErrorInfo body is
 * parsed by Gson into Post objects, with dates in yyyy-MM-dd'T'HH:mm:ss, and then posted as
 * network data.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CommentListResponseCallback<T> implements Consumer<ErrorInfo> {

    public final CommentListLiveData liveData;

    public CommentListResponseCallback(CommentListLiveData liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        final String json = it.getBody();
        List<Post> comments;
        // This callback separates two cases. A null body gives null data. A body that fails to
        // parse gives an empty list. For example, a null body yields null, "[]" yields an empty
        // list, and a malformed body yields an empty list.
        if(json != null) {
            try {
                final Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                // Convert JSON to an array of posts
                Post[] response = gson.fromJson(json,
                        Post[].class);
                // Copying into a new ArrayList makes the dispatched list mutable and independent
                // of the array.
                comments = new ArrayList<>(ArraysKt.asList(response));
            } catch (Exception e) {
                comments = new ArrayList<>();
            }
        } else {
            comments = null;
        }

        // Dispatch network data
        CommentListLiveData.dispatch(liveData, new Resource<>(comments,
                it, null, null, new Date(),
                true, DataSource.NETWORK, 12, null));
    }

}
