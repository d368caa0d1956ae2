/*
 * Abstract target whose size is fixed at construction and reported synchronously. getSize passes
 * the stored width and height to the callback once Pools.isValidSize accepts them, and throws
 * IllegalArgumentException otherwise.
 */
package unnamed;

/**
 * Target with a fixed width and height given at construction.
 */
@Deprecated
public abstract class SizedTarget<Z> extends BaseTarget<Z> {
    public final int width;
    public final int height;

  public SizedTarget(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public SizedTarget() {
    // Both dimensions become Integer.MIN_VALUE, so getSize then depends on how Pools.isValidSize
    // treats that value.
    this(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  @Override
  public final void getSize(OnSizeChangedListener cb) {
    if (!Pools.isValidSize(width, height)) {
      throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
          + " but given width: " + width + " and height: " + height + ", either provide dimensions "
          + "in the constructor or call override()");
    }
    cb.onSizeChanged(width, height);
  }

  @Override
  public void removeCallback(OnSizeChangedListener cb) {
    // Do nothing.
  }
}
