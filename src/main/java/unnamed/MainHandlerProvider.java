/*
 * Shared zero-argument function that creates a new Handler on the main looper on each invoke.
 * RegQTerminalFragment wraps it in a lazy, so it runs once per fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
   public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

   @Override
   public final Handler invoke() {
      return new Handler(Looper.getMainLooper());
   }

   public MainHandlerProvider() {
      super(0);
   }
}
