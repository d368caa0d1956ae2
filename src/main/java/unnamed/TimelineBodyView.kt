/*
 * Shows one timeline entry as styled text with an optional icon. The entry's style string sets
 * both the font size and the typeface through two lookups. Unknown styles fall back to 14sp
 * regular.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.view_timeline_body.view.*

class TimelineBodyView: ConstraintLayout {
    constructor(context: Context): super(context) { inflateInto(R.layout.view_timeline_body) }


    // For example, the BODY style yields 18sp and any unlisted style yields 14sp.
    private fun fontSizeFor(textStyle: String): Float {
        return when (textStyle) {
            TextStyle.HEADER.style -> 16f
            TextStyle.BODY.style -> 18f
            TextStyle.FOOTER.style -> 12f
            else -> 14f
        }
    }


    private fun typefaceFor(textStyle: String): Typeface? {
        return when (textStyle) {
            TextStyle.HEADER.style -> AppConfig.boldTypeface
            TextStyle.BODY.style -> AppConfig.boldTypeface
            TextStyle.FOOTER.style -> AppConfig.regularTypeface
            else -> AppConfig.regularTypeface
        }
    }


    fun bindTimelineBody(timelineBody: TimelineBody) {
        tvTitle.apply {
            text = timelineBody.text
            // The size is set in sp, so it follows the user's font scale.
            setTextSize(COMPLEX_UNIT_SP, fontSizeFor(timelineBody.style))
            typeface = typefaceFor(timelineBody.style)
        }

        // A blank iconUrl hides the icon; otherwise the image is loaded from the URL.
        if (!timelineBody.iconUrl.isBlank()) {
            ivIcon.showImageUrl(timelineBody.iconUrl)
        } else {
            ivIcon.visibility = View.GONE
        }
    }


    // Lets callers override the icon visibility that bindTimelineBody chose.
    fun setIconVisibility(isVisible: Boolean) {
        ivIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
