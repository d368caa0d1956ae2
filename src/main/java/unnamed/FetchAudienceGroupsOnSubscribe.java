/*
 * On each subscription, sends a GET for one publisher's audience groups and routes the reply
 * through FetchAudienceGroupsCallback to the subscriber.
 */
package unnamed;

import com.github.kittinunf.fuel.Fuel;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FetchAudienceGroupsOnSubscribe<T> implements SingleOnSubscribe<ApiResponse2> {
    public final String publisherId;

   public FetchAudienceGroupsOnSubscribe(String publisherId) {
      super();
      this.publisherId = publisherId;
   }

   @Override
   public final void subscribe(SingleEmitter<ApiResponse2> it) {
      // The id is concatenated as given, so a null publisherId puts the text null into the path.
      RequestExecutor.execute(Fuel.INSTANCE.get(AppConfig.instance.getAccessToken() + "/v3/publishers/" + this.publisherId + "/audience_groups", null), new FetchAudienceGroupsCallback(it));
   }
}
