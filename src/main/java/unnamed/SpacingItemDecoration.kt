/*
 * Gives every item the same inset, converted from dp once.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacing] dp of space on every side of each item of a list or grid. */
class SpacingItemDecoration(context: Context, spacing: Float) : RecyclerView.ItemDecoration() {
    /**
     * toInt truncates, so a fractional result such as 12.4 px becomes 12.
     */
    private val spacingPx = ResourceUtilsKt.dpToPxFloat(spacing, context).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbouring items each add their inset, so the gap between two items is twice the
        // spacing, while the outer edges get it once.
        outRect.set(spacingPx, spacingPx, spacingPx, spacingPx)
    }
}
