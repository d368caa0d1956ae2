/*
 * Decides which part of a crop window a touch grabs and holds the window's position and size
 * limits. detectHandle picks a test by crop shape: rectangles test corners, then edges, then the
 * interior. Ovals split the window into a 6×6 grid instead. The two single-axis shapes test only
 * the midpoints of one pair of edges. The other methods keep the window rectangle, the option
 * values and the image offset and scale, and the getters combine them.
 */
package unnamed;

import android.graphics.RectF;

import com.canhub.cropper.CropImageView;

import kotlin.NoWhenBranchMatchedException;

public final class CropWindowHandler {

    /**
     * The live window rectangle. It is changed in place by setWindowRect, and every detect method
     * reads its edges.
     */
    public final RectF windowRect;

    /**
     * Scratch rectangle handed out by copyWindowRect, so every call returns this same object.
     */
    public final RectF tempRect;


    /**
     * This and the next five fields are copied from options by setFromOptions and read by the
     * limit getters.
     */
    public float minX;

    public float minY;


    public float maxX;

    public float maxY;

    public float maxWidth;

    public float maxHeight;

    /**
     * Start at 1 in the constructor, so the limit getters divide values unchanged until
     * setImageOffsetAndScale runs.
     */
    public float scaleX;
    public float scaleY;

    public float offsetX;
    public float offsetY;

    public final CropTouchResult detectHandle(
            float touchX,
            float touchY,
            float touchRadius,
            CropImageView.CropShape cropShape,
            boolean isCenterAllowed
    ) {
        CropTouchResult.CropHandle nullableHandle;

        // Switching on a null shape throws NullPointerException. The default branch throws for any
        // value not listed here.
        switch (cropShape) {
            case RECTANGLE:
                nullableHandle =
                        detectRectangleHandle(touchX, touchY, touchRadius, isCenterAllowed);
                break;
            case OVAL:
                nullableHandle = detectOvalHandle(touchX, touchY, isCenterAllowed);
                break;
            case RECTANGLE_VERTICAL_ONLY:
                nullableHandle =
                        detectVerticalHandle(touchX, touchY, touchRadius, isCenterAllowed);
                break;
            case RECTANGLE_HORIZONTAL_ONLY:
                nullableHandle =
                        detectHorizontalHandle(touchX, touchY, touchRadius, isCenterAllowed);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Null means no handle was hit. Otherwise the handle is wrapped with this handler and the
        // touch point.
        if (nullableHandle != null) {
            CropTouchResult.CropHandle handle = nullableHandle;
            return new CropTouchResult(handle, this, touchX, touchY);
        }
        return null;
    }

    public final float getMinY() {
        // Combines offsetY with maxHeight scaled to the view. With maxHeight 400 and scaleY 2, the
        // second argument is 200.
        return dh2.e(this.offsetY, (this.maxHeight / this.scaleY));
    }

    public final float getMaxY() {
        // Combines minY with maxY divided by scaleY, the same way getMaxX does on the other axis.
        float f = this.minY;
        return dh2.b(f, (this.maxY / this.scaleY));
    }

    public final float getMaxX() {
        float f = this.minX;
        return dh2.b(f, (this.maxX / this.scaleX));
    }

    public final float getMinX() {
        // Combines offsetX with maxWidth divided by scaleX. This matches getMinY on the other
        // axis.
        return dh2.e(this.offsetX, (this.maxWidth / this.scaleX));
    }

    public final boolean isTooSmall() {
        CropWindowHandler cropWindowHandler = this;
        return !cropWindowHandler.isLargeEnough();
    }

    public final boolean isLargeEnough() {
        // Each side must be at least 100. A 100×99 window fails because its height is under 100.
        return !(this.windowRect.width() < (float) 100) && !(this.windowRect.height() < (float) 100);
    }

    public final float maxAxisDistance(float touchX, float touchY, float targetX, float targetY) {
        // Uses the larger of the two axis gaps, so the hit zone around a point is a square and not
        // a circle. From (0,0), a touch at (15,18) gives 18.
        return Math.max(Math.abs(touchX - targetX), Math.abs(touchY - targetY));
    }

    public final CropTouchResult.CropHandle detectRectangleHandle(
            float touchX,
            float touchY,
            float touchRadius,
            boolean isCenterAllowed
    ) {

        // Corners go first, so a touch in a corner square wins over both edges that meet there.
        if (isNearCorner(touchX, touchY, this.windowRect.left, this.windowRect.top, touchRadius))
            return CropTouchResult.CropHandle.TOP_LEFT;
        if (isNearCorner(touchX, touchY, this.windowRect.right, this.windowRect.top, touchRadius))
            return CropTouchResult.CropHandle.TOP_RIGHT;

        if (isNearCorner(touchX, touchY, this.windowRect.left, this.windowRect.bottom, touchRadius))
            return CropTouchResult.CropHandle.BOTTOM_LEFT;

        if (isNearCorner(
                touchX,
                touchY,
                this.windowRect.right,
                this.windowRect.bottom,
                touchRadius
        ))
            return CropTouchResult.CropHandle.BOTTOM_RIGHT;

        // a too small window is moved as a whole before its edges are tested
        if (
                isCenterAllowed
                        && isInsideRect(
                        touchX,
                        touchY,
                        this.windowRect.left,
                        this.windowRect.top,
                        this.windowRect.right,
                        this.windowRect.bottom
                ) && isTooSmall()
        )
            return CropTouchResult.CropHandle.CENTER;

        // For a 300×300 window at the origin with radius 20, a touch at (10,150) misses every
        // corner and the top and bottom edges. It then matches LEFT, since |10−0| = 10 ≤ 20 and 0
        // < 150 < 300.
        if (
                isNearHorizontalEdge(
                        touchX,
                        touchY,
                        this.windowRect.left,
                        this.windowRect.right,
                        this.windowRect.top,
                        touchRadius
                )
        ) return CropTouchResult.CropHandle.TOP;

        if (
                isNearHorizontalEdge(
                        touchX,
                        touchY,
                        this.windowRect.left,
                        this.windowRect.right,
                        this.windowRect.bottom,
                        touchRadius
                )
        )
            return CropTouchResult.CropHandle.BOTTOM;

        if (
                isNearVerticalEdge(
                        touchX,
                        touchY,
                        this.windowRect.left,
                        this.windowRect.top,
                        this.windowRect.bottom,
                        touchRadius
                )
        )
            return CropTouchResult.CropHandle.LEFT;

        if (
                isNearVerticalEdge(
                        touchX,
                        touchY,
                        this.windowRect.right,
                        this.windowRect.top,
                        this.windowRect.bottom,
                        touchRadius
                )
        )
            return  CropTouchResult.CropHandle.RIGHT;

        // A window that is large enough reaches CENTER only after every edge test fails. A too
        // small window was already sent to CENTER above.
        if (
                isCenterAllowed
                        && isInsideRect(
                        touchX,
                        touchY,
                        this.windowRect.left,
                        this.windowRect.top,
                        this.windowRect.right, this.windowRect.bottom
                )
                && !isTooSmall()
        )
            return  CropTouchResult.CropHandle.CENTER;

        // Touches outside the window and away from all handles, or inside it when isCenterAllowed
        // is false, select nothing.
        return null;
    }

    // the outer sixth of each side is the edge and corner zone
    public final CropTouchResult.CropHandle detectOvalHandle(
            float touchX,
            float touchY,
            boolean isCenterAllowed
    ) {

        float abWidth = this.windowRect.width();
        float abHeight = this.windowRect.height();

        // For a window from 0 to 600 wide, the boundaries are 100 and 500. A touch at x = 50 falls
        // in the left column.
        float leftBoundary = this.windowRect.left + (abWidth / 6);
        float rightBoundary = this.windowRect.left + 5 * (abWidth / 6);

        float topBoundary = this.windowRect.top + abHeight / 6;
        float bottomBoundary = this.windowRect.top + 5 * (abHeight / 6);

        // There is no test that the touch is inside the window, so a point outside the window maps
        // to the nearest grid cell, for example TOP_LEFT for x = −50, y = −50.
        if (touchX < leftBoundary) {
            if (touchY < topBoundary) return CropTouchResult.CropHandle.TOP_LEFT;
            else if (touchY < bottomBoundary) return CropTouchResult.CropHandle.LEFT;
            else return CropTouchResult.CropHandle.BOTTOM_LEFT;
        } else if (touchX < rightBoundary) {
            if (touchY < topBoundary) return CropTouchResult.CropHandle.TOP;
            else if (touchY < bottomBoundary) {
                // Null comes back only for the middle cell when isCenterAllowed is false.
                if (isCenterAllowed) return CropTouchResult.CropHandle.CENTER;
                else return null;
            } else return CropTouchResult.CropHandle.BOTTOM;
        } else {
            if (touchY < topBoundary) return CropTouchResult.CropHandle.TOP_RIGHT;
            else if (touchY < bottomBoundary) return CropTouchResult.CropHandle.RIGHT;
            else return CropTouchResult.CropHandle.BOTTOM_RIGHT;
        }
    }

    public final RectF copyWindowRect() {
        // The copy overwrites the last one returned, so a caller that keeps the result must copy
        // it before calling again.
        this.tempRect.set(this.windowRect);
        return this.tempRect;
    }

    public final CropTouchResult.CropHandle detectVerticalHandle(
            float touchX,
            float touchY,
            float targetRadius,
            boolean isCenterAllowed
    ) {

        // Only the midpoints of the top and bottom edges are handles. With the window centered at
        // x = 150 and radius 20, a touch at (165,−10) hits TOP.
        if (maxAxisDistance(touchX, touchY, this.windowRect.centerX(), this.windowRect.top)
                <= targetRadius)
            return CropTouchResult.CropHandle.TOP;
        if (maxAxisDistance(touchX, touchY, this.windowRect.centerX(), this.windowRect.bottom)
                <= targetRadius)
            return CropTouchResult.CropHandle.BOTTOM;

        if (
                isCenterAllowed
                        && isInsideRect(
                        touchX,
                        touchY,
                        this.windowRect.left,
                        this.windowRect.top,
                        this.windowRect.right,
                        this.windowRect.bottom
                )
        )
            return  CropTouchResult.CropHandle.CENTER;

        return null;
    }

    public final CropTouchResult.CropHandle detectHorizontalHandle(
            float touchX,
            float touchY,
            float targetRadius,
            boolean isCenterAllowed
    ) {

        // Mirrors detectVerticalHandle: only the left and right edge midpoints act as handles.
        if (maxAxisDistance(touchX, touchY, this.windowRect.left, this.windowRect.centerY())
                <= targetRadius)
            return  CropTouchResult.CropHandle.LEFT;
        if (maxAxisDistance(touchX, touchY, this.windowRect.right, this.windowRect.centerY())
                <= targetRadius)
            return  CropTouchResult.CropHandle.RIGHT;

        if (
                isCenterAllowed
                        && isInsideRect(
                        touchX,
                        touchY,
                        this.windowRect.left,
                        this.windowRect.top,
                        this.windowRect.right,
                        this.windowRect.bottom
                )
        )
            return  CropTouchResult.CropHandle.CENTER;

        return null;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final boolean isNearCorner(
            float touchX,
            float touchY,
            float targetX,
            float targetY,
            float targetRadius
    ) {
        return maxAxisDistance(touchX, touchY, targetX, targetY) <= targetRadius;
    }

    public final boolean isInsideRect(
            float touchX, float touchY, float left, float top, float right, float bottom
    ) {

        // The inequalities are strict, so a touch exactly on a border line does not count as
        // inside.
        return touchX > left && touchX < right && touchY > top && touchY < bottom;
    }

    public final boolean isNearVerticalEdge(
            float touchX,
            float touchY,
            float edgeX,
            float top,
            float bottom,
            float targetRadius
    ) {
        // The touch must lie strictly between top and bottom, so touches past the ends of the edge
        // are left to the corner tests.
        return (Math.abs(touchX - edgeX) <= targetRadius) && (touchY > top) && (touchY < bottom);
    }

    public final boolean isNearHorizontalEdge(
            float touchX,
            float touchY,
            float left,
            float right,
            float edgeY,
            float targetRadius
    ) {
        // The horizontal twin of isNearVerticalEdge: the touch must lie strictly between left and
        // right and within the radius of edgeY.
        return (touchX > left) && (touchX < right) && (Math.abs(touchY - edgeY) <= targetRadius);
    }


    public final void setFromOptions(CropImageOptions options) {
        // The six option fields are copied as they are, with no check of their range or order.
        this.minX = options.D;
        this.minY = options.E;
        this.maxX = options.F;
        this.maxY = options.G;
        this.maxWidth = options.H;
        this.maxHeight = options.I;
    }

    public final void setImageOffsetAndScale(float offsetX, float offsetY, float scaleX, float scaleY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final void setWindowRect(RectF rect) {
        // Copies the values into the owned rectangle and keeps no reference to rect.
        this.windowRect.set(rect);
    }

    public CropWindowHandler() {
        this.windowRect = new RectF();
        this.tempRect = new RectF();

        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }
}
