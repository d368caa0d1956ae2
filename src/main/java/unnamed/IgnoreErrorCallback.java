package unnamed;

public final class IgnoreErrorCallback<T> implements g72<Throwable> {
   public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

   @Override
   public final void a(Throwable it) {
   }
}
