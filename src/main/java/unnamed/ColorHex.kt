package unnamed

/** The colour of this hex code ("#RRGGBB") at [alpha] (0-255), half opaque by default. */
fun String.withAlpha(alpha: Int = ColorPalette.halfAlpha): Int = ColorUtil.withAlpha(ColorUtil.parseColor(this), alpha)
