package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

// Inflating a layout into the view group that shows it.

/** Inflates [layoutId] into this view group and returns the view group. */
@JvmName("inflateLayoutInto")
fun ViewGroup.inflateLayout(layoutId: Int): View = LayoutUtils.inflateLayout(this, layoutId)

fun ViewGroup.inflateInto(layoutId: Int): View = LayoutUtils.inflateLayout(this, layoutId)

fun inflateLayout(parent: ViewGroup, layoutId: Int): View = LayoutUtils.inflateLayout(parent, layoutId)

/** Inflates [layoutId] into [parent]; the layout's parameters come from [root] when it is given. */
fun inflateLayout(parent: ViewGroup, layoutId: Int, root: ViewGroup?): View = LayoutUtils.inflate(parent, layoutId, root)

fun attachLayout(view: ViewGroup, layoutResId: Int): View = LayoutUtils.inflateLayout(view, layoutResId)
