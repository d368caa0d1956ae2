/*
 * Inflates a fixed empty-state layout into this ConstraintLayout when it is built, and on request
 * shows the nothing-to-do image in its inner ImageView.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ViewIds2
import unnamed.inflateLayout
import unnamed.showImageResource

class TimelineNothingToDoView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(this, LayoutIds.view_timeline_nothing_to_do)
    }

    /**
     * The ImageView is looked up by id on each call, so it must exist in the layout inflated in
     * init.
     */
    fun showNothingToDo() {
        showImageResource(findViewById<ImageView>(ViewIds2.ivNothingTodo), DrawableIds.img_nothing_todo)
    }

}
