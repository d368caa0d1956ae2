package unnamed;

/**
 * Callbacks receiving path segments as coordinates: conic with weight, line, cubic.
 */
public interface PathSink {
    void onConic(float x, float y, float weight);

    void onLineTo(float x, float y);

    void onCubicTo(float x1, float y1, float x2, float y2);
}
