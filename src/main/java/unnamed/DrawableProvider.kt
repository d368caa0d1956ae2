/*
 * Hands the lookup to ContextCompat, so one call works on every supported API level.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Looks drawables up by resource id. */
object DrawableProvider {
    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
