/*
 * Builds a horizontal row of equal-width text labels from a list of titles and keeps one label
 * marked as selected. bind rebuilds every label. select then restyles all children by index: bold
 * in the selected colour for the chosen one, normal in the text colour for the rest.
 * onSegmentClicked is called once at bind time with the starting index and again on every tap.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.R

/**
 * The segment control of the event lists (upcoming, past ...): one equal-width label per title;
 * the selected one is drawn bold in its own colour.
 */
class EventSegmentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Shows [titles] with [selectedIndex] selected and reports that index at once, as a tab control
     * reports the tab it starts on; a tap then selects a segment and reports its index.
     */
    fun bind(titles: List<String>, selectedIndex: Int, onSegmentClicked: (Int) -> Unit) {
        // Clearing first lets bind run again with a new list without stacking labels.
        removeAllViews()
        // Each label gets width 0 and weight 1, which splits the row equally: three titles each
        // get a third.
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // 12dp converted to pixels, e.g. 36 px at density 3.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    select(index)
                    onSegmentClicked(index)
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(selectedIndex)
        // Also called when selectedIndex lies outside the titles; select then leaves every label
        // unselected.
        onSegmentClicked(selectedIndex)
    }

    private fun select(selectedIndex: Int) {
        // Every child is cast to TextView, so only labels added by bind may live in this layout.
        for (index in 0 until childCount) {
            (getChildAt(index) as TextView).apply {
                isSelected = index == selectedIndex
                if (isSelected) {
                    setTextColor(ContextCompat.getColor(context, R.color.event_segment_selected))
                    setTypeface(null, Typeface.BOLD)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.event_segment_text))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }
}
