package unnamed

import android.content.Context

// Kotlin forms of the dp-to-pixel helpers of ResourceUtilsKt.

/** Converts [dp] to pixels at the density of [context]. */
fun dpToPxFloat(dp: Float, context: Context): Float = ResourceUtilsKt.dpToPxFloat(dp, context)

/** Converts this many dp to pixels at the density of [context]. */
@JvmName("dpToPxFloatOf")
fun Float.dpToPxFloat(context: Context): Float = ResourceUtilsKt.dpToPxFloat(this, context)

/** Converts [dp] to whole pixels (truncated) at the density of [context]. */
fun dpToPx(dp: Int, context: Context): Int = ResourceUtilsKt.dpToPx(dp, context)

/** Converts this many dp to whole pixels (truncated) at the density of [context]. */
@JvmName("dpToPxOf")
fun Int.dpToPx(context: Context): Int = ResourceUtilsKt.dpToPx(this, context)

/** Converts this many dp to pixels at the density of [context], unrounded. */
fun Float.dpToPx(context: Context): Float = ResourceUtilsKt.dpToPxFloat(this, context)
