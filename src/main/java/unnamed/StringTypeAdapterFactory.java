package unnamed;

public final class StringTypeAdapterFactory implements rr1 {
   @Override
   public <T> qr1<T> a(cr1 gson, ct1<T> type) {
      uf2.e(gson, "gson");
      uf2.e(type, "type");
      // Only the exact String type is handled. Any other type returns null, so Gson tries other
      // factories.
      return !uf2.a(type.c(), String.class) ? null : (qr1<T>) new StringAdapter();
   }
}
