package unnamed;

/**
 * Failure handler for the vote list request; failures emit no value.
 */
public final class ListErrorIgnorer<T> implements g72<Throwable> {
   public static final ListErrorIgnorer INSTANCE = new ListErrorIgnorer();

   @Override
   public final void a(Throwable error) {
      // Errors are deliberately ignored.
   }
}
