package unnamed;

public abstract class FlagSet {

  /** Returns the bitmask representing this set of flags. */
  public abstract int getFlags();

  @Override
  public String toString() {
    return getClass().getSimpleName();
  }

  /** Represents a set of flags in which no flags are enabled. */
  public static final class NoFlags extends FlagSet {
    public static final NoFlags INSTANCE = new NoFlags();

    @Override
    public int getFlags() {
      return 0;
    }
  }

  /** The full mask of {@link FlagFilter} with both of its excluded masks cleared. */
  public static final class AllFlags extends FlagSet {
    public static final AllFlags INSTANCE = new AllFlags();
    /**
     * Computed once, when the class is initialised.
     */
    public static final int FLAGS;

    static {
      FlagFilter.Companion companion = FlagFilter.Companion;
      int allMask = companion.getAllMask();
      int firstExcludedMask = companion.getFirstExcludedMask();
      // Both excluded masks are cleared from allMask, e.g. allMask 0b1111 with excluded 0b0001 and
      // 0b0100 gives 0b1010.
      FLAGS = ~(companion.getSecondExcludedMask() | firstExcludedMask) & allMask;
    }

    @Override
    public int getFlags() {
      return FLAGS;
    }
  }
}
