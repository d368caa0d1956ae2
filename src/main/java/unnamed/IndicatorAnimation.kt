/*
 * setTarget captures the view, its current selected position and the target, and each frame then
 * places the highlight linearly between them.
 */
package unnamed

import android.view.animation.Animation
import android.view.animation.Transformation
import whiz.u.library.widget.news.IndicatorView

/** Moves the highlight of an IndicatorView from where it rests to a target position. */
class IndicatorAnimation : Animation() {
    private var indicator: IndicatorView? = null
    private var from = 0f
    private var to = 0f

    fun setTarget(view: IndicatorView, target: Float) {
        indicator = view
        from = view.selectedPosition
        to = target
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // E.g. from 1 to 3 at interpolated time 0.5 sets 2.0; before setTarget, indicator is null
        // and frames change nothing.
        indicator?.setSelectIndicator(from + (to - from) * interpolatedTime)
    }
}
