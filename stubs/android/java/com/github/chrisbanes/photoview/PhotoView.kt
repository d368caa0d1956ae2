// Stands in for PhotoView (com.github.chrisbanes.photoview, not served by Maven Central): an image
// view that shows its picture centred at a zoom between a minimum and a maximum scale.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var minimumScale = 1f
    private var mediumScale = 1.75f
    private var maximumScale = 3f
    private var currentScale = 1f

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * Stored without the check PhotoView makes, which throws IllegalArgumentException unless
     * minimum, medium and maximum scale stay in ascending order.
     */
    fun setMinimumScale(scale: Float) {
        minimumScale = scale
    }

    fun setMediumScale(scale: Float) {
        mediumScale = scale
    }

    fun setMaximumScale(scale: Float) {
        maximumScale = scale
    }

    /** The zoom relative to the picture fitted into the view. */
    fun getScale(): Float = currentScale

    /** Zooms to [scale], kept between the minimum and the maximum scale, around the view's centre. */
    fun setScale(scale: Float) {
        // Out-of-range scales are clamped here, while PhotoView throws IllegalArgumentException
        // for a scale outside the minimum and maximum.
        currentScale = scale.coerceIn(minimumScale, maximumScale)
        applyScale()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyScale()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyScale()
    }

    private fun applyScale() {
        val picture = drawable ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val pictureWidth = picture.intrinsicWidth.toFloat()
        val pictureHeight = picture.intrinsicHeight.toFloat()
        if (viewWidth <= 0f || viewHeight <= 0f || pictureWidth <= 0f || pictureHeight <= 0f) return
        val fit = minOf(viewWidth / pictureWidth, viewHeight / pictureHeight) * currentScale
        imageMatrix = Matrix().apply {
            setScale(fit, fit)
            postTranslate((viewWidth - pictureWidth * fit) / 2f, (viewHeight - pictureHeight * fit) / 2f)
        }
    }
}
