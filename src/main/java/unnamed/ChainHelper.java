/*
 * Walks a chain of o6 widgets from a head widget along one orientation. It follows each end anchor
 * to the next widget only while that widget's start anchor points back. The walk records the
 * first, last and last visible widgets and links the visited widgets in order. It also collects
 * match-constraint widgets along with their weight totals. ensureBuilt runs the walk at most once,
 * because the counters only accumulate.
 */
package unnamed;

import java.util.ArrayList;

public class ChainHelper {
    public o6 lastVisibleWidget;
    public o6 firstMatchWidget;
    public ArrayList<o6> matchWidgets;
    public o6 head;
    public o6 firstWidget;
    public o6 headWidget;
    public o6 lastMatchWidget;
    public o6 lastWidget;
    public int orientation = 0;
    public int visitCount;
    public int matchCount;
    public boolean isRtl = false;
    public float totalWeight = 0.0f;
    public boolean hasPositiveWeight;
    public boolean hasNegativeWeight;
    public boolean hasMixedWeights;
    public boolean solved;

    public ChainHelper(o6 widget, int orientation, boolean isRtl) {
        this.head = widget;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }

    /**
     * Gone widgets give false. Otherwise the result is true only for MATCH_CONSTRAINT with g 0 or
     * 3, a narrower test than the 0, 2 or 3 that buildChain counts.
     */
    public static boolean isMatchConstrained(o6 widget, int orientation) {
        // 8 is the gone visibility
        if (widget.C() == 8) {
            return false;
        }
        return widget
                .C[orientation]
            == o6.b.MATCH_CONSTRAINT
            && (widget.g[orientation] == 0
            || widget.g[orientation] == 3);
    }

    public void ensureBuilt() {
        // solved is set after the first build, so a second call does not rerun the walk and double
        // visitCount, matchCount and totalWeight.
        if (!solved) {
            buildChain();
        }
        solved = true;
    }

    public final void buildChain() {
        // Anchors come in pairs per orientation: A[offset] is the start anchor and A[offset + 1]
        // is the end anchor.
        int offset = orientation * 2;
        o6 current = head;
        o6 previous = current;
        boolean done = false;
        while (!done) {
            visitCount += 1;
            // Clears both link slots for this orientation before the walk rewrites them, so links
            // from an earlier walk do not survive.
            current.i0[orientation] = null;
            current.h0[orientation] = null;
            if (current.C() != 8) {
                if (firstWidget == null) {
                    firstWidget = current;
                }
                lastVisibleWidget = current;
                if (current.C[orientation]
                        == o6.b.MATCH_CONSTRAINT) {
                    int matchIsDimension =
                            current.g[orientation];
                    if (matchIsDimension == 0
                            || matchIsDimension == 3
                            || matchIsDimension == 2) {
                        matchCount += 1;
                        float weight = current.g0[orientation];
                        // Only positive weights add to totalWeight, yet a weight of zero still
                        // sets hasPositiveWeight. Example: matched weights 2, 0 and -1 give
                        // totalWeight 2 and set both flags.
                        if (weight > 0) {
                            totalWeight += current.g0[orientation];
                        }
                        if (isMatchConstrained(current, orientation)) {
                            if (weight < 0) {
                                hasNegativeWeight = true;
                            } else {
                                hasPositiveWeight = true;
                            }
                            if (matchWidgets == null) {
                                matchWidgets = new ArrayList<>();
                            }
                            matchWidgets.add(current);
                        }
                        if (firstMatchWidget == null) {
                            firstMatchWidget = current;
                        }
                        if (lastMatchWidget != null) {
                            lastMatchWidget.h0[orientation] = current;
                        }
                        lastMatchWidget = current;
                    }
                }
            }
            // Skipped on the first pass, where previous and current are both the head, so no
            // widget links to itself. Gone widgets are linked as well.
            if (previous != current) {
                previous.i0[orientation] = current;
            }
            previous = current;
            // follow the end anchor only if the next widget links back to this one
            o6 nextWidget = null;
            n6 next =
                    current.A[offset + 1].d_4;
            if (next != null) {
                o6 nextTarget = next.b_3;
                if (nextTarget.A[offset].d_4 != null
                        && nextTarget.A[offset].d_4.b_3 == current) {
                    nextWidget = nextTarget;
                }
            }
            if (nextWidget == null) {
                nextWidget = current;
                done = true;
            }
            current = nextWidget;
        }
        lastWidget = current;
        // In a horizontal right-to-left chain, the last widget of the walk becomes headWidget.
        if (orientation == 0 && isRtl) {
            headWidget = lastWidget;
        } else {
            headWidget = head;
        }
        hasMixedWeights = hasPositiveWeight && hasNegativeWeight;
    }
}
