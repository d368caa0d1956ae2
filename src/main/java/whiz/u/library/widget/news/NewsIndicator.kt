/*
 * Moves a page indicator from pager callbacks: while the user drags, it places the indicator
 * directly, and on each page selection it animates it. lastPosition is shared by both paths, so
 * the length of an animation depends on where the last drag or selection left the indicator.
 */
package whiz.u.library.widget.news

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.IdRes
import unnamed.IndicatorAnimation
import unnamed.LayoutRes
import unnamed.inflateLayout

class NewsIndicator : LinearLayout {
    /**
     * Must be set to a nonzero value by setPageCount before onPageSelected, which takes the
     * position modulo this count.
     */
    private var pageCount: Int = 0
    private var baseDuration: Long = 0
    private var lastPosition: Float = 0.toFloat()
    private var targetPosition: Float = 0.toFloat()
    private var scrolling: Boolean = false
    var views = HashMap<Int, View?>()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(this, LayoutRes.view_news_indicator)
        baseDuration = 200
    }

    // Scales the base duration by the distance between the last and the target position.
    private val animationDuration: Long
        get() {
            // Example: with baseDuration 200, lastPosition 3 and target 0 give diff 3 and a
            // duration of 600; from 0.4 to 1 diff is -0.6, giving 120. Equal positions give 0.
            val diff = this.lastPosition - this.targetPosition
            return if (diff == 1.0f || diff == -1.0f) {
                baseDuration
            } else {
                if (diff >= 0) {
                    (baseDuration.toFloat() * diff).toLong()
                } else {
                    (baseDuration.toFloat() * (diff * (-1).toFloat())).toLong()
                }
            }
        }

    fun setPageCount(pageCount: Int) {
        this.pageCount = pageCount
        // One page or fewer hides the indicator with GONE and does not set its count.
        if (pageCount <= 1) {
            findCachedView(IdRes.vpiNews).let {
                val indActiveIndicatorVew = it as IndicatorView
                indActiveIndicatorVew.visibility = View.GONE
            }
        } else {
            findCachedView(IdRes.vpiNews).let {
                val indActiveIndicatorVew = it as IndicatorView
                indActiveIndicatorVew.setIndicatorCount(pageCount)
            }
        }
    }

    // 0: idle, 1: dragging
    fun setScrollState(state: Int) {
        // Any other value leaves the flag as it was.
        if (state == 0) {
            this.scrolling = false
        } else if (state == 1) {
            this.scrolling = true
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Follows the finger only during a drag; for example, position 2 with offset 0.25 places
        // the indicator at 2.25 and records that as lastPosition for the next animation.
        if (positionOffset != 0f && scrolling) {
            this.targetPosition = position + positionOffset

            findCachedView(IdRes.vpiNews).let {
                val indActiveIndicatorVew = it as IndicatorView
                indActiveIndicatorVew.setSelectIndicator(targetPosition)
            }

            this.lastPosition = this.targetPosition
        }
    }

    fun onPageSelected(position: Int) {
        // Example: position 5 with 3 pages selects indicator 2.
        val newSelectedPosition = (position % this.pageCount).toFloat()
        targetPosition = newSelectedPosition
        val animation = IndicatorAnimation()
        findCachedView(IdRes.vpiNews).let {
            val indActiveIndicatorVew = it as IndicatorView
            animation.setTarget(indActiveIndicatorVew, targetPosition)
        }

        animation.duration = animationDuration
        (findCachedView(IdRes.vpiNews) as IndicatorView).startAnimation(animation)

        // Updated only after the duration was read, so that duration measured the jump from the
        // previous position.
        this.lastPosition = targetPosition
    }

    // Looks up a child view by id, caching the result.
    fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = findViewById(id)
            views[id] = view
        }
        return view
    }
}
