/*
 * Error consumer that drops every throwable, so a failed fetch posts nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorCallback<T> implements Consumer<Throwable> {
   public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

   @Override
   public final void accept(Throwable it) {
   }
}
