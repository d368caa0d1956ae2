package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ItemListByIdResponseObserver<T> implements ResultConsumer<ErrorInfo>
{
    public final ItemListByIdLiveData liveData;

    @Override
    public final void accept(final ErrorInfo response) {
        final String body = response.getBody();
        List list;
        try {
            final JsonConverterBuilder gsonBuilder = new JsonConverterBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDatePattern("yyyy-MM-dd'T'HH:mm:ss");
            final Object[] items = gsonBuilder.create().parse(body, MenuItem2[].class);
            // Copied into a new ArrayList, so the posted list is an ArrayList whatever toList
            // returns.
            final List list2 = ArrayHelper.toList(items);
            list = new ArrayList(list2);
        }
        catch (Exception ex) {
            // An unparseable body yields an empty list.
            list = new ArrayList();
        }
        ItemListByIdLiveData.postResult(this.liveData, new Resource<List<MenuItem2>>(list, response, response.getCode(), null, new Date(), null, DataSource.NETWORK, 40, null));
    }
    
    public ItemListByIdResponseObserver(final ItemListByIdLiveData liveData) {
        this.liveData = liveData;
    }
}
