/*
 * An EditText that takes its typeface from the usparkFontStyle attribute given in XML; without
 * that attribute the typeface is left as it is.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import unnamed.AppConfig
import unnamed.StyleableRes

class USparkEditText constructor(
    context: Context,
    appSet: AttributeSet
) : EditText(context, appSet) {

    init {
        applyFontAttributes(appSet)
    }

    fun applyFontAttributes(attr: AttributeSet) {
        context.obtainStyledAttributes(
            attr,
            StyleableRes.usparkFont
        ).let {
            for (index in 0 until it.indexCount) {
                val attr = it.getIndex(index)

                when (attr) {
                    StyleableRes.usparkFontStyle -> {
                        // Values 0 to 3 select bold, bold serif, regular and regular serif
                        // typefaces from AppConfig; any other value falls back to regular.
                        when (it.getInt(index, 0)) {
                            0 -> {
                                typeface = AppConfig.instance.boldTypeface
                            }

                            1 -> {
                                typeface = AppConfig.instance.boldSerifTypeface
                            }

                            2 -> {
                                typeface = AppConfig.instance.regularTypeface
                            }

                            3 -> {
                                typeface = AppConfig.instance.regularSerifTypeface
                            }

                            else -> {
                                typeface = AppConfig.instance.regularTypeface
                            }
                        }
                    }
                }
            }

            // Recycled only after every index has been read; the TypedArray must not be used after
            // this.
            it.recycle()
        }
    }
}
