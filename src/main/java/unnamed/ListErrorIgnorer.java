/*
 * Drops every error of the election fetch it is subscribed to, so a failed fetch posts nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ListErrorIgnorer<T> implements Consumer<Throwable> {
   public static final ListErrorIgnorer INSTANCE = new ListErrorIgnorer();

   @Override
   public final void accept(Throwable error) {
      // Errors are deliberately ignored.
   }
}
