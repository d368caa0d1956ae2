/*
 * Shows one audience by putting its display name into the text view of the layout that is inflated
 * when the view is created.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class AudienceView(context: Context) : ConstraintLayout(context) {
    init {
        inflateInto(LayoutIds.audienceView)
    }


    fun bindAudience(audience: Audience){
        findViewById<USparkTextView>(ViewIds2.tvAudience).text = audience.displayName
    }

}
