/*
 * Computes a shade of a hex colour by blending each RGB channel in a straight line toward white or
 * black, keeping the alpha. The JvmName annotations make Java callers use ColorShades.shadeOf.
 */
@file:JvmName("ColorShades")

package unnamed

import android.graphics.Color
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The [shade] of the colour with this hex code: v500 is the colour itself, lighter shades blend
 * it towards white and darker ones towards black, by the shade's raw value in hundredths of a
 * percent of 255 (v100 = 36 % white, v900 = 55 % black).
 */
@JvmName("shadeOf")
fun String.toShadeColor(shade: ColorPalette.Shade): Int {
    // An unparsable code gives black, following ColorUtil.parseColor.
    val base = ColorUtil.parseColor(this)
    // A raw value of 0 picks white, but its ratio is 0, so the colour is unchanged.
    val target = if (shade.rawValue >= 0) Color.WHITE else Color.BLACK
    // Example: a raw value of −12750 gives a ratio of 0.5 toward black.
    val ratio = abs(shade.rawValue) / 25500f
    // Example: a red of 200 blended toward black at 0.5 gives 100.
    fun blend(from: Int, to: Int) = (from + (to - from) * ratio).roundToInt()
    return Color.argb(
        Color.alpha(base),
        blend(Color.red(base), Color.red(target)),
        blend(Color.green(base), Color.green(target)),
        blend(Color.blue(base), Color.blue(target))
    )
}
