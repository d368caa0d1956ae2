/*
 * Shows a date as a title: inflates view_date_title at construction and writes
 * formatAppointmentDate's text into its tvTitle view.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import whiz.u.library.widget.general.USparkTextView

class DateTitleLayout(context: Context) : ConstraintLayout(context) {
    init {
        inflateLayout(R.layout.view_date_title)
    }

    fun setTitle(title: Date) {
        // Looked up on each call, so the inflated layout must contain tvTitle.
        val textView = findViewById<USparkTextView>(R.id.tvTitle)
        textView.text =
            formatAppointmentDate(title)
    }

}
