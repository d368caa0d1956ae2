/*
 * A CoordinatorLayout behavior that lays out its child as usual and then applies offsets through a
 * ViewOffsetHelper. The helper is created on the first layout. A top offset set earlier is stored
 * as pending and applied once the helper exists. getTopAndBottomOffset returns 0 until then.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

// File: unnamed/ViewOffsetBehavior.java

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper offsetHelper;
    /**
     * 0 means nothing is pending, so a zero offset requested before layout is not applied.
     */
    public int pendingTopOffset = 0;
    public int pendingLeftOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        // The layout position is recorded first, then the stored offsets are applied again on top
        // of it.
        offsetHelper.onViewLayout();
        offsetHelper.applyOffsets();

        // Pending values are applied once and then cleared, so later layouts do not apply them
        // again.
        if (pendingTopOffset != 0) {
            offsetHelper.setTopAndBottomOffset(pendingTopOffset);
            pendingTopOffset = 0;
        }
        if (pendingLeftOffset != 0) {
            offsetHelper.setLeftAndRightOffset(pendingLeftOffset);
            pendingLeftOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public int getTopAndBottomOffset() {
        // Returns 0 before the first layout, even if a top offset is pending.
        return (offsetHelper != null) ? offsetHelper.getTopAndBottomOffset() : 0;
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (offsetHelper != null) {
            return offsetHelper.setTopAndBottomOffset(offset);
        } else {
            pendingTopOffset = offset;
            // False means the offset was deferred; the next onLayoutChild applies it.
            return false;
        }
    }
}
