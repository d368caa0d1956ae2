package unnamed;

import java.util.Date;

public final class NetworkResponseCallback<T> implements g72<ApiResponse2> {
   public final ClassGroupLiveData liveData;

   @Override
   public final void a(ApiResponse2 it) {
      Object parsed;
      String body = it.getBody();

      try {
         dr1 builder = new dr1();
         builder.c(new StringTypeAdapterFactory());
         builder.e("yyyy-MM-dd'T'HH:mm:ss");
         parsed = builder.b().k(body, ClassGroup.class);
      } catch (Exception e) {
         e.printStackTrace();
         parsed = null;
      }

      ClassGroup result = (ClassGroup)parsed;
      // Boolean.TRUE fills the slot that the cache path fills with forceReload.
      ClassGroupLiveData.publish(this.liveData, new Resource((Object)result, it, null, null, new Date(), Boolean.TRUE, DataSource.NETWORK, 12, null));
   }

   public NetworkResponseCallback(ClassGroupLiveData liveData) {
      this.liveData = liveData;
   }
}
