/*
 * Turns a class-group posts response into a Resource for its ClassCommentListLiveData. The
 * ErrorInfo body is parsed by Gson into Post objects, with dates read as yyyy-MM-dd'T'HH:mm:ss.
 * The result is posted through the static dispatch method as network data.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ClassCommentListCallback<T> implements Consumer<ErrorInfo> {

    public final ClassCommentListLiveData liveData;

    public ClassCommentListCallback(ClassCommentListLiveData liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        final String json = it.getBody();
        List<Post> comments;
        try {
            final Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            // Convert JSON to an array of posts
            Post[] response = gson.fromJson(json,
                    Post[].class);
            // Copying into a new ArrayList gives a mutable list that is separate from the parsed
            // array.
            comments = new ArrayList<>(ArraysKt.asList(response));
        } catch (Exception e) {
            // Any exception while parsing yields an empty list, so observers get an empty list
            // rather than null.
            comments = new ArrayList<>();
        }

        // Dispatch network data
        ClassCommentListLiveData.dispatch(liveData, new Resource<>(comments,
                it, null, null, new Date(),
                true, DataSource.NETWORK, 12, null));
    }

}
