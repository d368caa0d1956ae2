package unnamed;

/**
 * Failure handler for vote submission; observers receive nothing on failure.
 */
public final class SubmitErrorIgnorer<T> implements g72<Throwable> {
   public static final SubmitErrorIgnorer INSTANCE = new SubmitErrorIgnorer();

   @Override
   public final void a(Throwable error) {
      // Errors are deliberately ignored.
   }
}
