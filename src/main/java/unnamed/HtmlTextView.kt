/*
 * Renders an HTML string in a title text view at one of three sizes chosen by a TextSize code,
 * with any links in the text made clickable.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class HtmlTextView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewHtmlText)
    }

    fun bindText(textSize: String, title: String) {
        // getDimension returns pixels, which is why setTextSize uses COMPLEX_UNIT_PX. A textSize
        // that matches none of the three codes leaves the current size unchanged.
        if (textSize == TextSize.NORMAL.size) {
            findViewById<USparkTextView>(ViewIds2.tvTitle).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(DimenIds.textSizeNormal)
            )
            invalidate()
        } else if (textSize == TextSize.LARGE.size) {
            findViewById<USparkTextView>(ViewIds2.tvTitle).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(DimenIds.textSizeLarge)
            )
            invalidate()
        } else if (textSize == TextSize.EXTRALARGE.size) {
            findViewById<USparkTextView>(ViewIds2.tvTitle).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(DimenIds.textSizeExtraLarge)
            )
            invalidate()
        }
        val view = findViewById<USparkTextView>(ViewIds2.tvTitle)
        // On API 24 and later, the compact mode puts a single newline between block elements;
        // older versions fall back to the deprecated one-argument parser.
        view.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(
                title,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(title)
        }
        // Without LinkMovementMethod, links inside the parsed HTML would be displayed but would
        // not respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
