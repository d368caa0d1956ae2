package unnamed

import android.graphics.Color

/** The colour of this colour code (see [ColorUtil.parseColor]), [defaultColor] when it has none. */
fun String?.parseColor(defaultColor: Int = Color.BLACK): Int = ColorUtil.parseColor(this, defaultColor)

/** This colour with its alpha replaced by [alpha] (0-255). */
fun Int.withAlpha(alpha: Int): Int = ColorUtil.withAlpha(this, alpha)
