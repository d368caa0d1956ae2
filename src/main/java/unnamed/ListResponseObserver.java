/*
 * Turns the list-fetch ApiResponse into a Resource2 for its ListFetchLiveData: a non-null data
 * string is parsed by Gson into AdvisingSession objects, a null string gives a null list, and the
 * response error is passed along unchanged.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.List;

public final class ListResponseObserver<T> implements Consumer<ApiResponse> {
    public final ListFetchLiveData owner;

    public ListResponseObserver(ListFetchLiveData owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {

        List list;
        String str = apiResponse.getData();
        if (str != null) {
            // Parse the JSON payload as an array of sessions; malformed data yields an empty list
            try {
                GsonBuilder builder = new GsonBuilder();
                // The custom adapter factory is registered before create(), so it applies while
                // every session in the array is parsed.
                builder.registerTypeAdapterFactory(new BooleanTypeAdapter());
                // The date pattern has no time zone or milliseconds part.
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Object[] sessions = builder.create().fromJson(str, AdvisingSession[].class);
                List sessionList = ArraysKt.asList(sessions);
                // Copies the fixed-size array-backed view into an ArrayList.
                list = new ArrayList<>(sessionList);

            } catch (Exception e) {
                list = new ArrayList<>();
            }
        } else {
            list = null;
        }
        // 52 marks the constructor arguments left at their defaults
        ListFetchLiveData.setResult(this.owner, new Resource2<>(list, apiResponse.getError(), null, Boolean.FALSE, null, null, DataSource2.NETWORK, 52, null));

    }
}
