/*
 * Handles the network half of ItemsByTypeCachedLiveData. accept parses the response data as an
 * Event array, copies it into a mutable ArrayList and posts it tagged NETWORK. The posted value
 * also carries a flag telling whether a cached list existed when the request began.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ItemsByTypeCachedSuccessCallback<T> implements Consumer<ErrorInfo> {
    /**
     * The list found in the cache at request time, kept only for its null check.
     */
    public final List $cachedList;
    public final ItemsByTypeCachedLiveData $this_apply;

    public ItemsByTypeCachedSuccessCallback(ItemsByTypeCachedLiveData itemsByTypeCachedLiveData, List list) {
        this.$this_apply = itemsByTypeCachedLiveData;
        this.$cachedList = list;
    }

    @Override
    public final void accept(ErrorInfo it) {
        List arrayList;
        ItemsByTypeCachedLiveData itemsByTypeCachedLiveData = this.$this_apply;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Object parsed = gsonBuilder.create().fromJson(it.getData(), Event[].class);
            // A null data string makes Gson return null, so this check throws and the catch below
            // posts an empty list.
            Intrinsics.checkNotNullExpressionValue(parsed, "GsonBuilder()\n          …lassOf)\n                }");
            arrayList = new ArrayList(ArraysKt.asList((Object[]) parsed));
        } catch (Exception unused) {
            arrayList = new ArrayList();
        }
        // For example, a non-null cachedList with forceRefresh false posts the flags true, false.
        ItemsByTypeCachedLiveData.access$postResult(itemsByTypeCachedLiveData, new Resource3<>(arrayList, it, it.getMessage(), Boolean.valueOf(this.$cachedList != null), new Date(), Boolean.valueOf(this.$this_apply.forceRefresh), DataSource2.NETWORK));
    }
}
