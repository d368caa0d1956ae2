/*
 * A receipt timeline row that inflates its own layout once and then fills in one text and one
 * optional icon from a TimelineBody. The text's size and typeface are chosen from the body's style
 * string. The icon is loaded from its URL or hidden, and callers can also show or hide it later.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class TimelineBodyView2 constructor(context: Context) : ConstraintLayout(context) {
    init {
        inflateLayout(LayoutIds.view_timeline_body)
    }
    /**
     * Header is 16 sp, body 18 sp and footer 12 sp. Any other style, including an unknown one,
     * falls back to 14 sp.
     */
    private fun getTextSizeForStyle(style: String): Float {
        return when (style) {
            ReceiptSection.HEADER.style -> 16f
            ReceiptSection.BODY.style -> 18f
            ReceiptSection.FOOTER.style -> 12f
            else -> 14.0f
        }
    }
    /**
     * Header and body are bold; footer and any unmatched style are regular.
     */
    private fun getTypefaceForStyle(style: String): Typeface {
        return when (style) {
            ReceiptSection.HEADER.style, ReceiptSection.BODY.style -> AppConfig.instance.boldTypeface
            ReceiptSection.FOOTER.style -> AppConfig.instance.regularTypeface
            else -> AppConfig.instance.regularTypeface
        }
    }

    fun bindTimelineBody(timelineBody: TimelineBody) {
        val tvReceiptInfoBody = findViewById<USparkTextView>(ViewIds2.tvBody)
        tvReceiptInfoBody.text = timelineBody.text
        tvReceiptInfoBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeForStyle(timelineBody.style))
        tvReceiptInfoBody.typeface = getTypefaceForStyle(timelineBody.style)

        // The primary tone is applied only to header text whose colorStyle contains the primary
        // button style. Other cases never set a color here, so the text keeps its current color.
        if (timelineBody.colorStyle.contains(ButtonStyle.PRIMARY.style) && timelineBody.style == ReceiptSection.HEADER.style) {
            tvReceiptInfoBody.setTextColor(ColorPalette.PrimaryPalette().tone)
        }

        // A blank URL, including whitespace only, hides the icon.
        if (!timelineBody.iconUrl.isBlank()) {
            val ivReceiptInfoBodyIcon = findViewById<ImageView>(ViewIds2.ivIcon)
            showImageUrl(ivReceiptInfoBodyIcon, timelineBody.iconUrl)
        } else {
            val ivReceiptInfoBodyIcon = findViewById<ImageView>(ViewIds2.ivIcon)
            ivReceiptInfoBodyIcon.visibility = View.GONE
        }
    }

    /**
     * Can override the visibility that bindTimelineBody set.
     */
    fun setIconVisibility(isVisible: Boolean) {
        val receiptInfoBodyIcon = findViewById<ImageView>(ViewIds2.ivIcon)
        receiptInfoBodyIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
