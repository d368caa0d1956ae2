/*
 * Sends the GET for one event's menus whenever its Single is subscribed, with
 * FetchEventMenusCallback emitting the result.
 */
package unnamed;

import com.github.kittinunf.fuel.Fuel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FetchEventMenusOnSubscribe<T> implements SingleOnSubscribe<ApiResponse2>
{
    public final long eventId;

   public FetchEventMenusOnSubscribe(long eventId) {
      super();
      this.eventId = eventId;
   }

   @Override
   public final void subscribe(SingleEmitter<ApiResponse2> it) {
      // For eventId 7 the path is /v3/events/7/menus, appended to the getAccessToken() string.
      RequestExecutor.execute(Fuel.INSTANCE.get(AppConfig.instance.getAccessToken() + "/v3/events/" + this.eventId + "/menus", null), new FetchEventMenusCallback(it));
   }
}
