/*
 * Renders one article block in a reusable view that holds a text view, an image with a caption,
 * and a list container, and shows only what the block needs. setContent handles image and text
 * blocks, and setItems handles lists. Each first hides what the other may have shown, so a reused
 * view can switch kinds. Every size is a base sp value multiplied by the reader's scale.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import edu.au.auspark.R

/**
 * One block of a news article: a heading, a paragraph, a picture with its caption, or a bulleted
 * list. Text sizes follow the reader's TextSize choice.
 */
class NewsContentView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        inflateLayout(R.layout.view_news_content)
    }

    /**
     * These getters call findViewById on every access instead of caching the views.
     */
    private val tvContent: TextView get() = findViewById(R.id.tvNewsContent)
    private val ivContent: ImageView get() = findViewById(R.id.ivNewsContent)
    private val tvCaption: TextView get() = findViewById(R.id.tvNewsContentCaption)
    private val llItems: LinearLayout get() = findViewById(R.id.llNewsContentItems)

    /** [type] is a NewsContentAdapter.ContentType value; for IMAGE, [text] is the picture's URL. */
    fun setContent(
        fontSize: String,
        text: String,
        type: Int,
        caption: String = "",
        onImageClicked: (ImageView, String) -> Unit
    ) {
        val scale = TextSize.scaleOf(fontSize)
        // The list is hidden first because neither branch below touches it.
        llItems.visibility = View.GONE
        // Image blocks return early, so the text sizing and typeface below never apply to them.
        if (type == NewsContentAdapter.ContentType.IMAGE.value) {
            tvContent.visibility = View.GONE
            ivContent.visibility = View.VISIBLE
            ivContent.showImageUrl(text)
            // The handler receives both the image view and its URL.
            ivContent.setOnClickListener { onImageClicked(ivContent, text) }
            // A blank caption hides the caption line. At scale 1.0 the caption is 12sp.
            tvCaption.visibility = if (caption.isBlank()) View.GONE else View.VISIBLE
            tvCaption.text = caption
            tvCaption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f * scale)
            return
        }
        ivContent.visibility = View.GONE
        tvCaption.visibility = View.GONE
        tvContent.visibility = View.VISIBLE
        // Text is parsed as HTML in compact mode, so inline tags render and block elements are
        // separated by single line breaks.
        tvContent.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // For example, a HEADER block at scale 1.2 is 22 × 1.2 = 26.4sp bold. Any other type,
        // paragraphs included, is 16sp normal.
        val (size, style) = when (type) {
            NewsContentAdapter.ContentType.HEADER.value -> 22f to Typeface.BOLD
            NewsContentAdapter.ContentType.HEADER_SMALL.value -> 18f to Typeface.BOLD
            else -> 16f to Typeface.NORMAL
        }
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * scale)
        // The style is set on every call, so a view that last showed a header does not stay bold.
        tvContent.setTypeface(null, style)
    }

    /** Shows [items] as a bulleted list. */
    fun setItems(fontSize: String, items: List<String>) {
        val scale = TextSize.scaleOf(fontSize)
        tvContent.visibility = View.GONE
        ivContent.visibility = View.GONE
        tvCaption.visibility = View.GONE
        llItems.visibility = View.VISIBLE
        // Old rows are removed first; otherwise a reused view would add them after the previous
        // list.
        llItems.removeAllViews()
        items.forEach { item ->
            llItems.addView(TextView(context).apply {
                // Each item gets a bullet and is parsed as HTML, so markup inside an item renders.
                text = HtmlCompat.fromHtml("\u2022 $item", HtmlCompat.FROM_HTML_MODE_COMPACT)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f * scale)
            })
        }
    }
}
