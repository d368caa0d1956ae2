/*
 * Turns a successful children response into an ApiResponse3 and posts it to the owning
 * ChildrenLiveData. The data string is parsed by Gson as a JSON array of Guardian, using
 * StringTypeAdapterFactory and the date format yyyy-MM-dd'T'HH:mm:ss.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenSuccessObserver<T> implements Consumer<ApiResponse> {
    public final ChildrenLiveData $this_object;

    public ChildrenSuccessObserver(ChildrenLiveData $receiver) {
        this.$this_object = $receiver;
    }

    @Override
    public final void accept(ApiResponse result) {
        List list;
        String data = result.getData();
        // Stays null when the response has no data, so the posted response then carries a null
        // list rather than an empty one.
        ArrayList arrayList = null;
        if (data != null) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Object[] objArrCreate = builder.create().fromJson(data, Guardian[].class);
                Intrinsics.checkNotNullExpressionValue(objArrCreate, "GsonBuilder()\n          \u2026lassOf)\n                }");
                list = java.util.Arrays.asList(objArrCreate);
                // Copied into an ArrayList because Arrays.asList returns a fixed-size view of the
                // array.
                arrayList = new ArrayList(list);
            } catch (Exception e) {
                // Unparsable data yields an empty list
                arrayList = new ArrayList();
            }
        }
        // The response's error is forwarded alongside the list, and the result is tagged with
        // DataSource.NETWORK.
        ChildrenLiveData.publish(this.$this_object, new ApiResponse3(arrayList, result.getError(), null, false, null, null, DataSource.NETWORK, 52, null));
    }
}
