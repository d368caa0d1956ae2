/*
 * Maps chart values to pixels by applying contentMatrix, then the chart's view matrix, then
 * offsetMatrix, and pixelsToValues undoes the chain in reverse. Both owned matrices start as
 * identity, so prepareValuePixelMatrix and prepareOffsetMatrix must run before mapping.
 * pointBuffer and tempMatrix are shared scratch, so overlapping calls from several threads would
 * overwrite each other's values.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public class MatrixTransformer {
    public Chart chart;

    public Matrix contentMatrix = new Matrix();     // used for converting from units to pixels
    public Matrix offsetMatrix = new Matrix();// used to offset the coordinates

    public Matrix tempMatrix = new Matrix();
    public float[] pointBuffer = new float[2];

    public MatrixTransformer(Chart chart) {
        // unused allocations
        new Matrix();
        new Matrix();
        this.chart = chart;
    }

    /**
     * Maps through the shared buffer in place, then copies both floats into a new PointValue. A
     * later call therefore cannot change the returned point.
     */
    public PointValue valueToPixel(float width, float height) {
        float[] mPixelsForValuesBuffer = pointBuffer;
        mPixelsForValuesBuffer[0] = width;
        mPixelsForValuesBuffer[1] = height;

        valuesToPixels(mPixelsForValuesBuffer);

        return PointValue.of(mPixelsForValuesBuffer[0],
                mPixelsForValuesBuffer[1]);
    }

    public PointValue valueToPixelPoint(float width, float height) {
        PointValue pts = PointValue.of(0.0, 0.0);
        valueToPixels(width, height, pts);
        return pts;
    }

    public void valueToPixels(float width, float height, PointValue outputPixels) {
        float[] mPixelsForValuesBuffer = pointBuffer;
        mPixelsForValuesBuffer[0] = width;
        mPixelsForValuesBuffer[1] = height;

        valuesToPixels(mPixelsForValuesBuffer);

        outputPixels.x = (mPixelsForValuesBuffer[0]);
        outputPixels.y = (mPixelsForValuesBuffer[1]);
    }

    public void pixelsToValues(final float[] pixels2) {
        Matrix tmp = tempMatrix;
        tmp.reset();

        // undo the offset, view and value matrices in reverse order
        offsetMatrix.invert(tmp);
        tmp.mapPoints(pixels2);

        chart.getViewMatrix().invert(tmp);
        tmp.mapPoints(pixels2);

        contentMatrix.invert(tmp);
        tmp.mapPoints(pixels2);
    }

    public void valuesToPixels(final float[] pts) {
        contentMatrix.mapPoints(pts);
        chart.getViewMatrix().mapPoints(pts);
        offsetMatrix.mapPoints(pts);
    }

    public void prepareOffsetMatrix(boolean inverted) {
        offsetMatrix.reset();

        if (!inverted) {
            // Not inverted: y is shifted by chartHeight - offsetBottom. With a height of 500 and a
            // bottom offset of 20, the value baseline lands at pixel 480.
            offsetMatrix.postTranslate(chart.getOffsetLeft(),
                    chart.getChartHeight() - chart.getOffsetBottom());
        } else {
            // Inverted: translating and then flipping y gives y' = offsetTop - y. The negated y
            // from contentMatrix turns positive again, so values grow downward from the top
            // offset.
            offsetMatrix.setTranslate(chart.getOffsetLeft(), -chart.getOffsetTop());
            offsetMatrix.postScale(1.0f, -1.0f);
        }
    }

    public void prepareValuePixelMatrix(float left, float deltaX, float deltaY, float bottom) {
        float scaleX = (chart.getContentWidth() / deltaX);
        float scaleY = (chart.getContentHeight() / deltaY);

        // setup the value matrix
        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }

        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }

        contentMatrix.reset();
        contentMatrix.postTranslate(-left, -bottom);
        // Example: contentWidth 300 and deltaX 10 give 30 pixels per unit, so x = 7 with left = 5
        // maps to 60. Y is negated because screen y grows downward.
        contentMatrix.postScale(scaleX, -scaleY);
    }

    public void mapRectVertical(RectF rect, float phaseY) {
        // Scaling the value-space edges first means phaseY 0.5 maps a top of 10 as if it were 5.
        rect.top *= phaseY;
        rect.bottom *= phaseY;
        mapRect2(rect);
    }

    public void mapRectHorizontal(RectF rect, float phaseX) {
        rect.left *= phaseX;
        rect.right *= phaseX;
        mapRect2(rect);
    }

    /**
     * Matrix.mapRect replaces rect with the bounding box of its transformed corners, applying the
     * same three-step chain as valuesToPixels.
     */
    public void mapRect2(RectF rect) {
        contentMatrix.mapRect(rect);
        chart.getViewMatrix().mapRect(rect);
        offsetMatrix.mapRect(rect);
    }
}
