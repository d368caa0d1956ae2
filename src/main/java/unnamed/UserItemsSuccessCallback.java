/*
 * Network half of UserItemsLiveData. accept parses the fetchEventStaff response data as an
 * EventStaff array, copies it into an ArrayList and posts it tagged NETWORK. The posted value also
 * carries a flag telling whether a cached list existed when the request began.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class UserItemsSuccessCallback<T> implements Consumer<ErrorInfo> {
    /**
     * The cached list from request time, used only for the null check in the posted flags.
     */
    public final List $cachedList;
    public final UserItemsLiveData $this_apply;

    public UserItemsSuccessCallback(UserItemsLiveData userItemsLiveData, List list) {
        this.$this_apply = userItemsLiveData;
        this.$cachedList = list;
    }

    @Override
    public final void accept(ErrorInfo it) {
        ArrayList arrayList;
        UserItemsLiveData userItemsLiveData = this.$this_apply;
        if (it != null) {
            String data = it.getData();
            // Null data posts a null list, while unparseable data posts an empty one.
            if (data != null) {
                try {
                    ArrayList parsedList = new ArrayList();
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Object parsed = gsonBuilder.create().fromJson(data, EventStaff[].class);
                    Intrinsics.checkNotNullExpressionValue(parsed, "GsonBuilder()\n          …lassOf)\n                }");
                    // The fixed-size array view is copied into a growable ArrayList.
                    parsedList.addAll(ArraysKt.asList((Object[]) parsed));
                    arrayList = parsedList;
                } catch (Exception unused) {
                    arrayList = new ArrayList();
                }
            } else {
                arrayList = null;
            }
        } else {
            arrayList = null;
        }
        // For example, a cached list refreshed by force posts the flags true, true; with nothing
        // cached it posts false, true.
        UserItemsLiveData.access$postResult(userItemsLiveData, new Resource3<>(arrayList, it, it.getMessage(), Boolean.valueOf(this.$cachedList != null), new Date(), true, DataSource2.NETWORK));
    }
}
