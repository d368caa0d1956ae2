/*
 * Resolves a pair of horizontal spacings into left and right for the current layout direction. The
 * values arrive either as absolute left/right, kept in explicitLeft/explicitRight as fallbacks, or
 * as direction-relative start/end. UNDEFINED (Integer.MIN_VALUE) marks a value that is not set,
 * and setDirection re-resolves only when the direction actually changes.
 */
package unnamed;

public class RtlSpacingHelper {
    public static final int UNDEFINED = Integer.MIN_VALUE;
    public int left = 0;
    public int right = 0;
    public int start = UNDEFINED;
    public int end = UNDEFINED;
    public int explicitLeft = 0;
    public int explicitRight = 0;
    public boolean isRtl = false;
    public boolean isRelative = false;

    public RtlSpacingHelper() {
    }

    public int getStart() {
        // Start is the resolved right side in RTL and the left side otherwise; getEnd mirrors
        // this.
        return this.isRtl ? this.right : this.left;
    }

    public int getLeft() {
        return this.left;
    }

    public int getRight() {
        return this.right;
    }

    public int getEnd() {
        return this.isRtl ? this.left : this.right;
    }

    /**
     * Leaves relative mode; an UNDEFINED argument keeps that side's current value.
     */
    public void setAbsolute(int left, int right) {
        this.isRelative = false;
        if (left != UNDEFINED) {
            this.explicitLeft = left;
            this.left = left;
        }

        if (right != UNDEFINED) {
            this.explicitRight = right;
            this.right = right;
        }

    }

    public void setDirection(boolean aRtl) {
        if (aRtl != this.isRtl) {
            this.isRtl = aRtl;
            if (this.isRelative) {
                if (aRtl) {
                    // Example: relative with start 10 and end UNDEFINED, explicitLeft 0 and
                    // explicitRight 4; switching to RTL gives left 0 from explicitLeft and right
                    // 10 from start.
                    this.left = this.end == UNDEFINED ? this.explicitLeft : this.end;
                    this.right = this.start == UNDEFINED ? this.explicitRight : this.start;
                } else {
                    this.left = this.start == UNDEFINED ? this.explicitLeft : this.start;
                    this.right = this.end == UNDEFINED ? this.explicitRight : this.end;
                }
            } else {
                this.left = this.explicitLeft;
                this.right = this.explicitRight;
            }

        }
    }

    /**
     * start and end are stored even when UNDEFINED, but only defined values overwrite the resolved
     * sides.
     */
    public void setRelative(int aStart, int aEnd) {
        this.start = aStart;
        this.end = aEnd;
        this.isRelative = true;
        if (this.isRtl) {
            if (aEnd != UNDEFINED) {
                this.left = aEnd;
            }

            if (aStart != UNDEFINED) {
                this.right = aStart;
            }
        } else {
            if (aStart != UNDEFINED) {
                this.left = aStart;
            }

            if (aEnd != UNDEFINED) {
                this.right = aEnd;
            }
        }

    }

}
