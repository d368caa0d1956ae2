/*
 * Shows an image scaled to cover the view, aligned to the top and centered horizontally, in a view
 * whose height follows from its width. updateMatrix computes the image matrix and runs on every
 * setFrame and onLayout.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        this.scaleType = ImageView.ScaleType.MATRIX
    }

    fun updateMatrix() {
        var drawable = this.drawable

        if (drawable == null) {
            return
        }

        val matrix = this.imageMatrix
        val componentWidth = this.width - this.paddingLeft - this.paddingRight
        val componentHeight = this.height - this.paddingTop - this.paddingBottom
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        val scale: Float
        // Compares aspect ratios by cross-multiplying instead of dividing. A relatively wider
        // image fills the height and is centered sideways; otherwise it fills the width and extra
        // height is cut off at the bottom. For example, a 2000x500 image in a 1200x628 area gets
        // scale 1.256, rendered width 2512, and a shift of -656.
        if (drawableWidth * componentHeight > drawableHeight * componentWidth) {
            scale = componentHeight.toFloat() / drawableHeight.toFloat()
        } else {
            scale = componentWidth.toFloat() / drawableWidth.toFloat()
        }

        matrix.setScale(scale, scale)

        val renderedWidth = drawableWidth * scale
        if (renderedWidth > componentWidth.toFloat()) {
            val translation = -((renderedWidth - componentWidth.toFloat()) / 2).toFloat()
            matrix.postTranslate(translation, 0f)
        }

        this.imageMatrix = matrix
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateMatrix()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val desiredWidth = measuredWidth
        // Integer arithmetic: for example, width 1080 gives 678240 / 1200 = 565.
        val desiredHeight = desiredWidth * 628 / 1200

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun setFrame(frameLeft: Int, frameTop: Int, frameRight: Int, frameBottom: Int): Boolean {
        // Runs before super.setFrame, so the width and height are still the old ones; the onLayout
        // call then recomputes the matrix with the new frame.
        updateMatrix()
        return super.setFrame(frameLeft, frameTop, frameRight, frameBottom)
    }
}
