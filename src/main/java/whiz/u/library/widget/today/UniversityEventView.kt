/*
 * Inflates the event row layout once. bindTitle then replaces the title text, so one view can be
 * rebound to another event.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import edu.au.auspark.R
import unnamed.inflateLayout

/** One of the university's events of the day, by its title. */
class UniversityEventView(context: Context) : ConstraintLayout(context) {

    init {
        inflateLayout(R.layout.view_university_event)
    }

    fun bindTitle(title: String) {
        findViewById<TextView>(R.id.tvUniversityEventTitle).text = title
    }
}
