/*
 * Two passes use the same view-type test: getItemOffsets reserves the divider's intrinsic height
 * above the lower row of a pair, and onDraw paints the divider into that gap, starting at the
 * upper row's bottom margin.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between two neighbouring rows whose view types are both in
 * [dividerDontDrawAfterOf], so the rows of one group are parted while a header needs none; the
 * space for it is kept above the lower row.
 */
class SettingsItemDecoration(
    private val divider: Drawable,
    private val dividerDontDrawAfterOf: List<Int>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // NO_POSITION (-1), given for a view being removed, fails position > 0 just as the first
        // row does, so neither gets space.
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        if (position > 0 && adapter.getItemViewType(position) in dividerDontDrawAfterOf &&
            adapter.getItemViewType(position - 1) in dividerDontDrawAfterOf
        ) {
            outRect.top = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Pairs neighbours among attached children only; the last child has no next, so the loop
        // stops at childCount - 1.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val next = parent.getChildAt(i + 1)
            if (parent.getChildViewHolder(child).itemViewType in dividerDontDrawAfterOf &&
                parent.getChildViewHolder(next).itemViewType in dividerDontDrawAfterOf
            ) {
                // Starts below the upper row's bottom margin, which is the top of the gap
                // getItemOffsets left.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                divider.setBounds(left, top, right, top + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    }
}
