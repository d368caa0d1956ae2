/*
 * Sends the edited event to /v3/events/{eventId} as a JSON POST whenever its Single is subscribed,
 * and lets UpdateEventCallback emit the parsed reply to that subscriber.
 */
package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.Fuel;
import com.google.gson.Gson;

public final class UpdateEventOnSubscribe<T> implements SingleOnSubscribe<ApiResponse2>
 {
    public final long eventId;
    public final EventManagement eventManagement;

   public UpdateEventOnSubscribe(long eventId, EventManagement eventManagement) {
      super();
      this.eventId = eventId;
      this.eventManagement = eventManagement;
   }

   @Override
   public final void subscribe(SingleEmitter<ApiResponse2> it) {
      Request request = Fuel.INSTANCE.post(AppConfig.instance.getAccessToken() + "/v3/events/" + this.eventId, null);
      // A new Gson is made per subscription, and serializing now means edits to eventManagement
      // made before subscribing are included.
      String json = (new Gson()).toJson(this.eventManagement);
      request.body(json, kotlin.text.Charsets.UTF_8);
      RequestExecutor.execute(request, new UpdateEventCallback(it));
   }
}
