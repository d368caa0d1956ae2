/*
 * Inflates layouts into a view group through several aliases. The single-parent forms pass
 * attachToRoot true, so LayoutInflater adds the views itself and returns the parent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

// Inflating a layout into the view group that shows it.

/** Inflates [layoutId] into this view group and returns the view group. */
@JvmName("inflateLayoutInto")
fun ViewGroup.inflateLayout(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, true)

fun ViewGroup.inflateInto(layoutId: Int): View = inflateLayout(layoutId)

fun inflateLayout(parent: ViewGroup, layoutId: Int): View = parent.inflateLayout(layoutId)

/** Inflates [layoutId] into [parent]; the layout's parameters come from [root] when it is given. */
fun inflateLayout(parent: ViewGroup, layoutId: Int, root: ViewGroup?): View {
    // root only lends layout params; the view is still added to parent, and parent is returned
    // like in the other forms.
    val view = LayoutInflater.from(parent.context).inflate(layoutId, root ?: parent, false)
    parent.addView(view)
    return parent
}

fun attachLayout(view: ViewGroup, layoutResId: Int): View = view.inflateLayout(layoutResId)
