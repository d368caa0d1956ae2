/*
 * Parses a fetchAudienceGroups response body as a JSON array of Audience. It posts the list, with
 * the raw response, its code and the current time, to PublisherLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import kotlin.collections.ArraysKt;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PublisherResponseObserver<T> implements Consumer<ErrorInfo>
{
    public final PublisherLiveData liveData;

    @Override
    public final void accept(final ErrorInfo response) {
        final String body = response.getBody();
        List list;
        try {
            final GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Gson fills an Audience array, which is turned into a list and copied into an
            // ArrayList, so a successful parse always posts a list that can be changed.
            final Object[] items = gsonBuilder.create().fromJson(body, Audience[].class);
            final List list2 = ArraysKt.toList(items);
            list = new ArrayList(list2);
        }
        catch (Exception ex) {
            // An unparseable body yields an empty list; a failed request, which has no body,
            // yields null.
            list = body == null ? null : new ArrayList();
        }
        // Observers of this Resource must handle both null and empty data, unlike the other list
        // observers here, which never post null.
        PublisherLiveData.postResult(this.liveData, new Resource<List<Audience>>(list, response, response.getCode(), null, new Date(), null, DataSource.NETWORK, 40, null));
    }
    
    public PublisherResponseObserver(final PublisherLiveData liveData) {
        this.liveData = liveData;
    }
}
