/*
 * Works exactly like TimelineItemView, except that a fixed background colour is set once when the
 * view is created.
 */
package unnamed

import android.content.Context
import edu.au.auspark.R

/** The timeline entry in progress now, set apart by its background. */
class TimelinePresentItemView(context: Context) : TimelineItemView(context) {

    init {
        setBackgroundResource(R.color.timeline_present)
    }
}
