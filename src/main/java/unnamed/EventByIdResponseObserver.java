package unnamed;

import java.util.Date;

public final class EventByIdResponseObserver<T> implements ResultConsumer<ErrorInfo>
{
    public final EventByIdLiveData liveData;

    @Override
    public final void accept(final ErrorInfo response) {
        final String body = response.getBody();
        Event event;
        try {
            // The converter is rebuilt for every response; the date pattern has no zone or
            // fractional seconds part.
            final JsonConverterBuilder gsonBuilder = new JsonConverterBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
            gsonBuilder.setDatePattern("yyyy-MM-dd'T'HH:mm:ss");
            event = (Event) gsonBuilder.create().parse(body, Event.class);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            event = null;
        }
        EventByIdLiveData.postResult(this.liveData, new Resource<Event>(event, response, response.getCode(), null, new Date(), null, DataSource.NETWORK, 40, null));
    }
    
    public EventByIdResponseObserver(final EventByIdLiveData liveData) {
        this.liveData = liveData;
    }
}
