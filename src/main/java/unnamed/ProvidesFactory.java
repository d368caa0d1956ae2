/*
 * Shared provider whose provide() fetches the value from y30.a() and passes it to n02.c with a
 * non-null message before returning it. get() just calls provide().
 */
package unnamed;

public final class ProvidesFactory implements l02<x30> {
   public static final ProvidesFactory INSTANCE = new ProvidesFactory();

   public static ProvidesFactory getInstance() {
      return INSTANCE;
   }

   public static x30 provide() {
      x30 value = y30.a();
      n02.c(value, "Cannot return null from a non-@Nullable @Provides method");
      return (x30) value;
   }

   @Override
   public x30 get() {
      return provide();
   }
}
