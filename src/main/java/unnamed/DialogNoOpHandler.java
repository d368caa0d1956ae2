/*
 * Kotlin one-argument function that takes a DialogInterface and does nothing with it, returning
 * Unit; the shared INSTANCE serves as one reusable handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.DialogInterface;

public final class DialogNoOpHandler extends Lambda implements Function1 {
   public static final DialogNoOpHandler INSTANCE = new DialogNoOpHandler();

   @Override
   public Object invoke(Object o) {
      handle((DialogInterface) o);
      return Unit.INSTANCE;
   }

   public DialogNoOpHandler() {
      // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
      super(1);
   }

   // Intentionally ignores the dialog.
   public final void handle(DialogInterface it) {
   }
}
