package unnamed;

/** Callback receiving three float values. */
public interface FloatTripleCallback {
  /**
   * All three values share one type, so callers and implementations must agree on the x, y, z
   * order.
   */
  void onValues(float x, float y, float z);
}
