/*
 * Draws indicatorCount dots, 3dp in radius with a 12dp slot each, centred across the view. A
 * larger dot marks the selected place, which may be fractional. The setters store a value and ask
 * for a redraw. onMeasure sizes the view from the count, and onDraw places each dot from the
 * view's actual width.
 */
package whiz.u.library.widget.news

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import edu.au.auspark.R

/**
 * A row of page dots with a highlight that can rest between two dots, so it can follow a drag:
 * [selectedPosition] 1.5 puts it halfway between the second and third dot.
 */
class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val dotRadius = 3f * density
    private val dotSpacing = 12f * density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.news_indicator)
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.news_indicator_selected)
    }

    var indicatorCount: Int = 0
        private set

    var selectedPosition: Float = 0f
        private set

    fun setIndicatorCount(count: Int) {
        indicatorCount = count
        // With one dot or none, the view is hidden and takes no space.
        visibility = if (count > 1) VISIBLE else GONE
        // The count changes the measured width, so a new layout is needed as well as a redraw.
        requestLayout()
        invalidate()
    }

    fun setSelectIndicator(position: Float) {
        selectedPosition = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot takes one dotSpacing slot: 4 dots at density 2 give 4 × 24 = 96 px plus
        // padding. The height is one dot's diameter.
        val width = (indicatorCount * dotSpacing).toInt() + paddingLeft + paddingRight
        val height = (2 * dotRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is the centre of the first slot: the row of slots is centred in the width, then
        // moved in by half a slot. With width 200, 4 dots and spacing 24: (200 - 96) / 2 + 12 =
        // 64, so the dots sit at 64, 88, 112 and 136.
        val start = (width - indicatorCount * dotSpacing) / 2f + dotSpacing / 2f
        val y = height / 2f
        for (i in 0 until indicatorCount) {
            canvas.drawCircle(start + i * dotSpacing, y, dotRadius, dotPaint)
        }
        if (indicatorCount > 0) {
            // Drawn after the dots at 1.3 times their radius, so it covers them. Position 1.5
            // gives 64 + 36 = 100 in the example above.
            canvas.drawCircle(start + selectedPosition * dotSpacing, y, dotRadius * 1.3f, selectedPaint)
        }
    }
}
