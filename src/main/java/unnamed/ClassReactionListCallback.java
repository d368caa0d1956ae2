/*
 * Turns an online-classes response into a Resource for its ClassReactionListLiveData. The
 * ErrorInfo body is parsed by Gson into ClassReaction objects, with dates read as
 * yyyy-MM-dd'T'HH:mm:ss. The list is posted through dispatch as network data.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ClassReactionListCallback<T> implements Consumer<ErrorInfo> {

    public final ClassReactionListLiveData liveData;

    public ClassReactionListCallback(ClassReactionListLiveData liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        final String json = it.getBody();
        List<ClassReaction> classReactions;
        try {
            final Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(new StringTypeAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            // Convert JSON to an array of class reactions
            Object[] response = gson.fromJson(json,
                    ClassReaction[].class);
            // The parsed array is held as Object[] and copied into a raw ArrayList, so element
            // types are not checked at this step; Gson still creates ClassReaction instances.
            classReactions = new ArrayList(ArraysKt.asList(response));
        } catch (Exception e) {
            // Any exception while parsing gives an empty list, so observers receive an empty list
            // rather than null.
            classReactions = new ArrayList();
        }

        // Dispatch network data
        ClassReactionListLiveData.dispatch(liveData, new Resource<>(
                classReactions, it,
                null, null, new Date(),
                true, DataSource.NETWORK, 12, null));
    }

}
