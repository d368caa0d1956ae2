/*
 * Posts an EventManagement as JSON to /v3/events each time its Single is subscribed, and hands the
 * reply to CreateEventCallback, which emits to that same subscriber.
 */
package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.Fuel;
import com.google.gson.Gson;

public final class CreateEventOnSubscribe<T> implements SingleOnSubscribe<ApiResponse2>
{
    public final EventManagement eventManagement;

   public CreateEventOnSubscribe(EventManagement eventManagement) {
      super();
      this.eventManagement = eventManagement;
   }

   @Override
   public final void subscribe(SingleEmitter<ApiResponse2> it) {
      Request request = Fuel.INSTANCE.post(AppConfig.instance.getAccessToken() + "/v3/events", null);
      // Serialization happens at subscription, so the body shows the object's fields as they are
      // then, not when createEvent was called.
      String json = (new Gson()).toJson(eventManagement);
      request.body(json, kotlin.text.Charsets.UTF_8);
      RequestExecutor.execute(request, new CreateEventCallback(it));
   }
}
