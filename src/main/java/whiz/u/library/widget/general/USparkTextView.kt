/*
 * Sets the text view's typeface during construction from a font-type attribute, which picks one of
 * the typefaces held by AppConfig.instance.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet

import unnamed.AppConfig
import unnamed.StyleableRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Font type comes from the UsparkFont attributes; without them the typeface inherited from AppCompatTextView
 * stays.
 */
class USparkTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        applyTypeface(attrs)
    }

    fun applyTypeface(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.UsparkFont)

        // Only attributes actually present are visited, so the typeface changes only when FontType
        // was set.
        for (i in 0 until typedArray.indexCount) {
            if (typedArray.getIndex(i) == StyleableRes.UsparkFont_FontType) {
                val fontType = typedArray.getInt(i, 0)
                // Values 0 to 3 each pick a typeface; any other value, such as 7, falls back to
                // the regular one.
                typeface = when (fontType) {

                    0 -> AppConfig.instance.boldTypeface
                    1 -> AppConfig.instance.boldSerifTypeface
                    2 -> AppConfig.instance.regularTypeface
                    3 -> AppConfig.instance.regularSerifTypeface

                    else -> AppConfig.instance.regularTypeface
                }
            }
        }

        typedArray.recycle()
    }
}
