/*
 * Requests one publisher's events, filtered by a type query parameter, each time its Single is
 * subscribed; FetchPublisherEventsCallback delivers the parsed reply.
 */
package unnamed;

import com.github.kittinunf.fuel.Fuel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FetchPublisherEventsOnSubscribe<T> implements SingleOnSubscribe<ApiResponse2>
                                {
    public final String organizationId;
    public final String type;

    public FetchPublisherEventsOnSubscribe(String organizationId, String type) {
        super();
        this.organizationId = organizationId;
        this.type = type;
    }

    @Override
    public final void subscribe(SingleEmitter<ApiResponse2> it) {
        // With organizationId 42 and type draft the path becomes
        // /v3/publishers/42/events?type=draft; both values are inserted as given, and a null shows
        // up as the text null.
        RequestExecutor.execute(Fuel.INSTANCE.get(AppConfig.instance.getAccessToken() + "/v3/publishers/" + this.organizationId + "/events?type=" + this.type, null), new FetchPublisherEventsCallback(it));
    }
}
