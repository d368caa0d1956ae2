/*
 * Inflates its layout once; bindHeader only swaps the title text, so a recycled header can show
 * another status.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import whiz.u.library.widget.general.USparkTextView

/** The title above the guardians of one status in the guardian list. */
class GuardianHeaderView(context: Context) : LinearLayout(context) {

    init {
        inflateLayout(this, R.layout.view_guardian_header)
    }

    fun bindHeader(status: String) {
        findViewById<USparkTextView>(R.id.tvGuardianHeader).text = status
    }
}
