/*
 * Parses a fetchPublishers response body as a JSON array of Organization. It posts the list, with
 * the raw response, its code and the current time, to ItemListLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import kotlin.collections.ArraysKt;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ItemListResponseObserver<T> implements Consumer<ErrorInfo>
{
    public final ItemListLiveData liveData;

    @Override
    public final void accept(final ErrorInfo response) {
        final String body = response.getBody();
        List list;
        try {
            final GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Gson fills an array, which becomes a list copied into an ArrayList, so the posted
            // list can be changed.
            final Object[] items = gsonBuilder.create().fromJson(body, Organization[].class);
            final List list2 = ArraysKt.toList(items);
            list = new ArrayList(list2);
        }
        catch (Exception ex) {
            // An unparseable body yields an empty list.
            list = new ArrayList();
        }
        // Unlike the single-event observers, nothing is printed on failure and the posted data is
        // never null, only possibly empty.
        ItemListLiveData.postResult(this.liveData, new Resource<List<Organization>>(list, response, response.getCode(), null, new Date(), null, DataSource.NETWORK, 40, null));
    }
    
    public ItemListResponseObserver(final ItemListLiveData liveData) {
        this.liveData = liveData;
    }
}
