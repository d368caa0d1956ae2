/*
 * Gives Java static entry points that forward to the top-level inflateLayout functions and to the
 * TextView showViewState extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object LayoutUtils {

    @JvmStatic
    fun inflateLayout(parent: ViewGroup, layoutId: Int): View = parent.inflateLayout(layoutId)

    @JvmStatic
    fun inflateInto(parent: ViewGroup, layoutId: Int): View = inflateLayout(parent, layoutId)

    @JvmStatic
    @JvmOverloads
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup? = null): View = inflateLayout(parent, layoutId, root)

    /** Shows on [textView] whether the data is being updated, when it was updated, or that updating failed. */
    @JvmStatic
    fun showViewState(textView: TextView, response: ApiResponse3<*>?) {
        @Suppress("UNCHECKED_CAST")
        textView.showViewState(response as ApiResponse3<Any>?)
    }
}
