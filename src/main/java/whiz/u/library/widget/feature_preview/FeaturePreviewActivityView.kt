/*
 * Shows a greeting built from the student's first name and hands dismissal to the caller.
 * bindFeaturePreview fills the greeting from a string resource and makes the dismiss tap call
 * onDismiss. The view never hides itself; onDismiss does the closing.
 */
package whiz.u.library.widget.feature_preview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import edu.au.auspark.R
import unnamed.inflateLayout

/** Introduces the change-password and PIN features to the student; its button dismisses it. */
class FeaturePreviewActivityView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        inflateLayout(R.layout.view_feature_preview)
    }

    fun bindFeaturePreview(firstName: String, onDismiss: () -> Unit) {
        findViewById<TextView>(R.id.tvFeaturePreviewGreeting).text =
            resources.getString(R.string.feature_preview_greeting, firstName)
        findViewById<TextView>(R.id.tvFeaturePreviewDismiss).setOnClickListener { onDismiss() }
    }
}
