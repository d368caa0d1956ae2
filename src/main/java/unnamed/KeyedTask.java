/*
 * A task keyed by taskKey whose handlers look up a d60 holder in the client's x() map.
 */
package unnamed;

public final class KeyedTask extends l60<Boolean> {
   public final p50<?> taskKey;

   public KeyedTask(p50<?> key, a31<Boolean> taskCompletionSource) {
      super(4, taskCompletionSource);
      taskKey = key;
   }

   @Override
   public final t40[] g(l50.a<?> client) {
      d60 holder = (d60) client.x().get(taskKey);
      if (holder == null) {
         return null;
      }
      return holder.a.b();
   }

   @Override
   public final boolean h(l50.a<?> client) {
      d60 holder = (d60) client.x().get(taskKey);
      if (holder != null) {
         holder.a.d();
         throw null;
      }
      return false;
   }

   @Override
   public final void i(l50.a<?> client) {
      // Removing the entry means the holder is handled at most once. When no holder is stored, the
      // inherited a completes with false.
      d60 holder = (d60) client.x().remove(taskKey);
      if (holder != null) {
         holder.b.a(client.o(), a);
         holder.a.a();
         return;
      }
      a.e(Boolean.FALSE);
   }

   @Override
   public final void d(s50 target, boolean flag) {
   }
}
