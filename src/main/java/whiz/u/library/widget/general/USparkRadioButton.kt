/*
 * A radio button that sets its typeface from usparkFontStyle, using the same mapping as
 * USparkEditText, and measures itself as a square once enableSquare has been called. Only the
 * constructor that takes attributes reads the font, so buttons built in code keep the default
 * typeface.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import unnamed.AppConfig
import unnamed.StyleableRes

class USparkRadioButton : AppCompatRadioButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, appSet: AttributeSet) : super(context, appSet) {
        applyFontAttributes(appSet)
    }

    /**
     * Off by default; enableSquare does not request a new layout, so the square size shows from
     * the next measure pass.
     */
    private var forceSquare = false
    fun enableSquare() {
        forceSquare = true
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

            it.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (forceSquare) {
            // Uses the width spec's size rather than the measured width, so both sides follow the
            // parent's width constraint even when the text measured narrower.
            val size = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(size, size)
        }
    }
}
