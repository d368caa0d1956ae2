package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.Fuel;
import unnamed.Gson;

/**
 * Posts eventManagement as JSON to create an event. The reply reaches the emitter through
 * CreateEventCallback.
 */
public final class CreateEventOnSubscribe<T> implements SingleOnSubscribe<ApiResponse2>
{
    public final EventManagement eventManagement;

   public CreateEventOnSubscribe(EventManagement eventManagement) {
      super();
      this.eventManagement = eventManagement;
   }

   @Override
   public final void subscribe(SingleEmitter<ApiResponse2> it) {
      // The URL is AppConfig.instance.getAccessToken() followed by "/v3/events".
      Request request = Fuel.post(AppConfig.instance.getAccessToken() + "/v3/events");
      String json = (new Gson()).toJson(eventManagement);
      request.body(json);
      RequestExecutor.execute(request, new CreateEventCallback(it));
   }
}
