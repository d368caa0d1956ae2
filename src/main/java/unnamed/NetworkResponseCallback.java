/*
 * Parses a remote response body into a ClassGroup with Gson and posts it, plus the raw response,
 * as a network Resource to the live data.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import io.reactivex.functions.Consumer;

import java.util.Date;

public final class NetworkResponseCallback<T> implements Consumer<ApiResponse2> {
   public final ClassGroupLiveData liveData;

   @Override
   public final void accept(ApiResponse2 it) {
      Object parsed;
      String body = it.getBody();

      try {
         GsonBuilder builder = new GsonBuilder();
         builder.registerTypeAdapterFactory(new StringTypeAdapterFactory());
         // Date strings that don't match this zone-less pattern make parsing fail.
         builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
         parsed = builder.create().fromJson(body, ClassGroup.class);
      } catch (Exception e) {
         e.printStackTrace();
         // A parse failure still posts, with a null ClassGroup.
         parsed = null;
      }

      ClassGroup result = (ClassGroup)parsed;
      ClassGroupLiveData.publish(this.liveData, new Resource((Object)result, it, null, null, new Date(), Boolean.TRUE, DataSource.NETWORK, 12, null));
   }

   public NetworkResponseCallback(ClassGroupLiveData liveData) {
      this.liveData = liveData;
   }
}
