/*
 * Holds one description text and lets the caller replace the background drawable of its
 * clBackground container.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.widget.general.USparkTextView

class DescriptionView(context: Context) : ConstraintLayout(context) {

    init {
        bindView(LayoutResource.view_description)
    }

    fun setDescription(description: String) {
        findViewById<USparkTextView>(ViewResource.tvDescription).text = description
    }

    /**
     * background is a drawable resource id, resolved with this view's context.
     */
    fun setDarkModeBackground(background: Int) {
        findViewById<ConstraintLayout>(ViewResource.clBackground).background = ContextCompat.getDrawable(context, background)
    }
}
