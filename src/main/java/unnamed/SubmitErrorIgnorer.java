/*
 * Drops every error of the vote submission it is subscribed to, so a failed submission posts no
 * result.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SubmitErrorIgnorer<T> implements Consumer<Throwable> {
   public static final SubmitErrorIgnorer INSTANCE = new SubmitErrorIgnorer();

   @Override
   public final void accept(Throwable error) {
      // Errors are deliberately ignored.
   }
}
