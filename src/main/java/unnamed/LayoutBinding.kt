package unnamed

import android.view.View
import android.view.ViewGroup

/** Inflates [layoutId] into this view group, as the views' init blocks do. */
fun ViewGroup.bindView(layoutId: Int): View = LayoutUtils.inflateLayout(this, layoutId)
