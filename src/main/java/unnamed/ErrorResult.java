package unnamed;

/**
 * Immutable error code and message; the message is checked at construction.
 */
public final class ErrorResult {
   public final int code;
   public final String message;

   public ErrorResult(int code, String errorMessage) {
      Intrinsics.f(errorMessage, "errorMessage");
      this.code = code;
      this.message = errorMessage;
   }
}
