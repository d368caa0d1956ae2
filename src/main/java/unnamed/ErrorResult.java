/*
 * Immutable pair of an integer code and a message; a null message throws at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult {
   public final int code;
   public final String message;

   public ErrorResult(int code, String errorMessage) {
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      this.code = code;
      this.message = errorMessage;
   }
}
