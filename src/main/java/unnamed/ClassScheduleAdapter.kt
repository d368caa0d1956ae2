/*
 * Shows one course per row. Each row is a vertical LinearLayout built in code, and bind empties it
 * and refills it with TextViews: a coloured code-and-section line, the name, the credits and one
 * line per meeting that has a fixed day. Day names come from R.array.general_day, looked up at
 * dayNumber − 1.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The semester's courses in the all-classes sheet: code and section, name, credits, and one line
 * per weekly class meeting. It shows [courses] as they are when notified.
 */
class ClassScheduleAdapter(
    private val context: Context,
    private val courses: List<ExaminationInfo>,
) : RecyclerView.Adapter<ClassScheduleAdapter.CourseViewHolder>() {

    override fun getItemCount(): Int = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder =
        CourseViewHolder(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp becomes pixels through the screen density. At density 2 that is 32 px at the
            // sides and 16 px above and below.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        })

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(courses[position])
    }

    class CourseViewHolder(private val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

        fun bind(course: ExaminationInfo) {
            val resources = layout.resources
            val days = resources.getStringArray(R.array.general_day)
            // Recycled holders still carry the previous course's lines. Without this call, new
            // lines would be added after them.
            layout.removeAllViews()
            layout.addView(text(resources.getString(R.string.class_schedule_course_section, course.courseCode, course.sectionNumber), 14f, true).apply {
                // An empty or malformed colour code gives dark grey instead of failing the bind.
                setTextColor(parseColor(course.colorCode))
            })
            layout.addView(text(course.courseName, 14f, false))
            layout.addView(text(resources.getString(R.string.course_credit, course.credit.formatCredit()), 12f, false))
            // Meetings with dayNumber 0 have no fixed day, so they get no line.
            course.courses.filter { it.dayNumber != 0 }.forEach { meeting ->
                val day = days.getOrElse(meeting.dayNumber - 1) { "" }
                // A null room is shown as empty text.
                layout.addView(text(resources.getString(R.string.class_schedule_meeting, day,
                    meeting.startTime.toClassTime(), meeting.endTime.toClassTime(), meeting.room.orEmpty()), 12f, false))
            }
        }

        private fun text(value: String?, size: Float, bold: Boolean) = TextView(layout.context).apply {
            text = value
            textSize = size
            if (bold) setTypeface(typeface, Typeface.BOLD)
        }

        /**
         * Every exception is caught here, not only IllegalArgumentException, and the code falls
         * back to dark grey.
         */
        private fun parseColor(color: String?): Int = try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.DKGRAY
        }
    }
}

/** Credits without a needless fraction: 3.0 is "3", 1.5 stays "1.5". */
private fun Double.formatCredit(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()
