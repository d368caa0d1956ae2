/*
 * Gives items of one view type a gap above them and paints a divider between consecutive visible
 * items of that type. getItemOffsets reserves the divider's intrinsic height at the top of each
 * matching child. onDraw then paints the divider just below a matching child whose next visible
 * child also matches.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CourseItemDecoration(
    private val divider: Drawable,
    private val viewType: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val holder = parent.getChildViewHolder(view)
        val holderType = holder.itemViewType
        if (holderType == viewType) {
            // Only items of the decorated type get the gap; a 2px divider moves each such child
            // down by 2px, and other types keep the default offsets.
            outRect.top = divider.intrinsicHeight
        }
    }

    // Draws the divider below a child only when it and the next child both have the decorated view type.
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Paired with restore below so any canvas state change stays inside this decoration.
        canvas.save()
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in 0..(childCount - 1)) {
            val child = parent.getChildAt(i)
            val viewType = parent.getChildViewHolder(child).itemViewType
            // The last visible child has no successor to compare with, so no divider is ever drawn
            // below it.
            if (i + 1 < parent.childCount) {
                val nextViewType = parent.getChildViewHolder(parent.getChildAt(i + 1)).itemViewType
                if (viewType == this.viewType && nextViewType == this.viewType) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The divider starts under the child's bottom margin and spans the parent's
                    // width between its paddings.
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
        }

        canvas.restore()
    }
}
