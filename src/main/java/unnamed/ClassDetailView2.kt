/*
 * Shows a class's schedule details. The layout is inflated at construction, and bindClassDetail
 * writes the day name, the start–end time range, the room and the instructor. The room view is
 * hidden when its value is blank, and the instructor view is hidden when the name is blank.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView

class ClassDetailView2(context: Context) : ConstraintLayout(context) {
    init {
        inflateLayout(this, LayoutRes.viewClassDetail)
    }

    fun bindClassDetail(classDetail: CourseDetail) {
        findViewById<USparkTextView>(ViewIds2.tvClassDay).text = (classDetail.dayNumber.getDayName(context))
        findViewById<USparkTextView>(ViewIds2.tvClassTime).text = "${classDetail.startTime.toClassTimeText()} - ${classDetail.endTime.toClassTimeText()}"
        if (classDetail.room.isBlank()) {
            findViewById<USparkTextView>(IdRes.tvRoom).visibility = GONE
        } else {
            findViewById<USparkTextView>(IdRes.tvRoom).text = classDetail.room
        }
        // The instructor view is hidden first and shown only for a non-blank name, so rebinding
        // with a blank name hides it again.
        findViewById<USparkTextView>(IdRes.tvInstructor).visibility = GONE
        if (!classDetail.instructorName.isBlank()) {
            findViewById<USparkTextView>(IdRes.tvInstructor).visibility = VISIBLE
            findViewById<USparkTextView>(IdRes.tvInstructor).text = buildUpperName(classDetail.instructorTitle, classDetail.instructorName)
        }
    }
}
