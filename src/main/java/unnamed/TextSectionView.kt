/*
 * Renders one section of news content. setContent first applies a text size tier to all four text
 * views, then makes visible only the view that matches the content type: header, small header,
 * image with optional caption, or body text. setItems is separate and fills a vertical container
 * with one HtmlTextView per string. Text sizes are chosen by comparing a string with the TextSize
 * enum's size values.
 */
package unnamed

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import whiz.u.library.widget.general.USparkTextView

class TextSectionView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(LayoutRes.viewTextSection)
    }

    /**
     * Sizes go in with COMPLEX_UNIT_PX because getDimension already returns pixels. The default SP
     * unit would scale them a second time. A string that matches no tier leaves the sizes
     * unchanged. The caption and the body share the same body dimension.
     */
    private fun setTextSize(textSize: String) {
        when (textSize) {
            TextSize.NORMAL.size -> {
                findViewById<USparkTextView>(IdRes.tvHeader).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textHeaderNormal))
                findViewById<USparkTextView>(IdRes.tvHeaderSmall).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textHeaderSmallNormal))
                findViewById<USparkTextView>(IdRes.tvCaption).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textBodyNormal))
                findViewById<USparkTextView>(IdRes.tvContent).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textBodyNormal))
                invalidate()
            }
            TextSize.LARGE.size -> {
                findViewById<USparkTextView>(IdRes.tvHeader).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textHeaderLarge))
                findViewById<USparkTextView>(IdRes.tvHeaderSmall).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textHeaderSmallLarge))
                findViewById<USparkTextView>(IdRes.tvCaption).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textBodyLarge))
                findViewById<USparkTextView>(IdRes.tvContent).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textBodyLarge))
                invalidate()
            }
            TextSize.EXTRALARGE.size -> {
                findViewById<USparkTextView>(IdRes.tvHeader).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textHeaderExtraLarge))
                findViewById<USparkTextView>(IdRes.tvHeaderSmall).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textHeaderSmallExtraLarge))
                findViewById<USparkTextView>(IdRes.tvCaption).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textBodyExtraLarge))
                findViewById<USparkTextView>(IdRes.tvContent).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenIds.textBodyExtraLarge))
                invalidate()
            }
        }
    }

    fun setContent(
        textSize: String,
        title: String,
        type: Int,
        caption: String? = null,
        onImageClicked: (ImageView, String) -> Unit
    ) {
        // The size tier is applied before any text is set. It reaches all four text views, even
        // those that stay hidden for this type.
        setTextSize(textSize)

        // The type is compared with NewsContentAdapter.ContentType values. Any value other than
        // header, small header or image falls through to the body branch.
        if (type == NewsContentAdapter.ContentType.HEADER.value) {
            findViewById<USparkTextView>(IdRes.tvHeader).apply {
                visibility = View.VISIBLE
                // The title is parsed as HTML in legacy mode, and LinkMovementMethod makes any
                // links in it tappable.
                text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        else if (type == NewsContentAdapter.ContentType.HEADER_SMALL.value) {
            findViewById<USparkTextView>(IdRes.tvHeaderSmall).apply {
                visibility = View.VISIBLE
                text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        else if (type == NewsContentAdapter.ContentType.IMAGE.value) {
            // For IMAGE, title is not shown as text. It is passed unchanged to showNewsDetailImage
            // and to the click callback along with this ImageView.
            findViewById<ImageView>(IdRes.ivImage).apply {
                setOnClickListener { onImageClicked(this, title) }
                visibility = View.VISIBLE
                showNewsDetailImage(this, title)
            }

            // The caption appears only when it is non-null and not blank, so "  " stays hidden. It
            // is set as plain text, not parsed as HTML.
            if (caption != null && !caption.isBlank()) {
                findViewById<USparkTextView>(IdRes.tvCaption).apply {
                    visibility = View.VISIBLE
                    text = caption
                }
            }
        }
        else {
            // This branch covers the content type and every unmatched type value.
            findViewById<USparkTextView>(IdRes.tvContent).apply {
                visibility = View.VISIBLE
                text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    fun setItems(textSize: String, items: List<String>) {
        findViewById<LinearLayout>(IdRes.llItems).apply {
            visibility = View.VISIBLE
            // Clearing first lets a repeated call replace the items instead of appending to them.
            // An empty list leaves the container visible but empty.
            removeAllViews()

            items.forEach { item ->
                val itemView = HtmlTextView(context)
                // Each item is bound with the same textSize string, so list entries follow the
                // same tier as the section.
                itemView.bindText(textSize, item)
                addView(itemView)
            }
        }
    }
}
