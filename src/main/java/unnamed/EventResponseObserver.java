/*
 * Parses an event creation response body into an Event with Gson. It posts the Event, with the raw
 * response, its code and the current time, to EventLiveData.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class EventResponseObserver<T> implements Consumer<ErrorInfo>
{
    public final EventLiveData liveData;

    @Override
    public final void accept(final ErrorInfo response) {
        final String body = response.getBody();
        Event event;
        try {
            final GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            event = (Event) gsonBuilder.create().fromJson(body, Event.class);
        }
        catch (Exception ex) {
            // A failed parse prints its trace and still posts, with null data, so observers must
            // handle a null Event.
            ex.printStackTrace();
            event = null;
        }
        EventLiveData.postResult(this.liveData, new Resource<Event>(event, response, response.getCode(), null, new Date(), null, DataSource.NETWORK, 40, null));
    }
    
    public EventResponseObserver(final EventLiveData liveData) {
        this.liveData = liveData;
    }
}
