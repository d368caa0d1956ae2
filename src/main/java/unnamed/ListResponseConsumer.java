/*
 * Handles a grade-by-semester reply. It parses the data string as a JSON array of
 * AcademicRecordSemester, copies it into an ArrayList, saves the list locally, and posts a network
 * Resource2 to the owning ListLiveData. Unlike the single-object consumers, a parse failure here
 * is not printed.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ListResponseConsumer<T> implements Consumer<ApiResponse> {

    public final ListLiveData liveData;

    public final List cached;

    @Override
    public final void accept(ApiResponse response) {
        List parsed = null;
        String data = response.getData();
        if (data != null) {
            ArrayList semesters;
            GsonBuilder builder;
            // As in the other consumers, a parse failure yields null, so nothing is saved over
            // the cached semesters.
            try {
                builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Object array = builder.create().fromJson(data, AcademicRecordSemester[].class);
                // A JSON null parses to null, which makes this check throw. The catch then turns
                // it into a null list, so data of "null" saves nothing and posts a null payload.
                Intrinsics.checkNotNullExpressionValue(array, "GsonBuilder()\n          …lassOf)\n                }");
                List asList = ArraysKt.asList((Object[]) array);
                // The copy is a separate ArrayList, so the list that is saved and posted does not
                // share the parsed array.
                semesters = new ArrayList(asList);
            } catch (Exception e) {
                semesters = null;
            }

            parsed = semesters;
        }

        ArrayList result = (ArrayList) parsed;
        // Null response data or a parse failure skips the save and dispatches a null payload.
        if (result != null) {
            DataRepository2.getLocalSource(this.liveData.repository).saveSemesters((List) result);
        }

        ListLiveData target = this.liveData;
        Resource2 resource = new Resource2(result, response.getError(), response.getStatusCode(), Boolean.valueOf(this.cached != null), new Date(), this.liveData.forceRefresh, DataSource2.NETWORK);
        ListLiveData.dispatchResult(target, resource);
    }

    public ListResponseConsumer(ListLiveData liveData, List cached) {
        this.liveData = liveData;
        this.cached = cached;
    }
}
