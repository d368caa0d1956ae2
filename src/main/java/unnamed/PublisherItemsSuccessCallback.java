/*
 * Parses the fetchFaculties response data as an Attendee array and posts it as a list to
 * PublisherItemsLiveData. The value is tagged NETWORK and carries the current time and the fixed
 * flags false and true.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class PublisherItemsSuccessCallback<T> implements Consumer<ErrorInfo> {
    public final PublisherItemsLiveData $this_apply;

    public PublisherItemsSuccessCallback(PublisherItemsLiveData publisherItemsLiveData) {
        this.$this_apply = publisherItemsLiveData;
    }

    @Override
    public final void accept(ErrorInfo it) {
        ArrayList arrayList;
        PublisherItemsLiveData publisherItemsLiveData = this.$this_apply;
        if (it != null) {
            String data = it.getData();
            // Null data leaves the list null, while data that fails to parse posts an empty list
            // instead.
            if (data != null) {
                try {
                    ArrayList parsedList = new ArrayList();
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Object parsed = gsonBuilder.create().fromJson(data, Attendee[].class);
                    // Gson returns null for a JSON null payload, which this check turns into an
                    // exception and so into the empty list.
                    Intrinsics.checkNotNullExpressionValue(parsed, "GsonBuilder()\n          …lassOf)\n                }");
                    // The array view is fixed-size, so its items are copied into a growable
                    // ArrayList.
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
        PublisherItemsLiveData.access$postResult(publisherItemsLiveData, new Resource3<>(arrayList, it, it.getMessage(), false, new Date(), true, DataSource2.NETWORK));
    }
}
