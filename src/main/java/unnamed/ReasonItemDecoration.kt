/*
 * Adds the same padding on all four sides of every row of the list.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps [space] pixels around each cancel reason. */
class ReasonItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Each row adds its own padding, so two neighbouring rows sit twice space apart.
        outRect.set(space, space, space, space)
    }
}
