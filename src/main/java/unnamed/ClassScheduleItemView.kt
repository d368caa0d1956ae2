/*
 * Lays out a horizontal row in code: a thin bar coloured by the course on the left, and a column
 * of three texts taking the rest of the width. bind fills them from a CourseDetail and can be
 * called again on the same view.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A class without a fixed day or time in the semester's class list: its course code and section,
 * its name and its remark, beside a bar in the course colour.
 */
class ClassScheduleItemView(context: Context) : LinearLayout(context) {

    private val bar = TextView(context)
    private val title = TextView(context)
    private val name = TextView(context)
    private val remark = TextView(context)

    init {
        orientation = HORIZONTAL
        val padding = dp(12)
        setPadding(padding, padding / 2, padding, padding / 2)
        // The bar is 4 dp wide and as tall as the row. Its end margin equals the 12 dp padding.
        addView(bar, LayoutParams(dp(4), LayoutParams.MATCH_PARENT).apply { marginEnd = padding })
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        title.textSize = 14f
        title.setTypeface(title.typeface, Typeface.BOLD)
        name.textSize = 14f
        remark.textSize = 12f
        texts.addView(title)
        texts.addView(name)
        texts.addView(remark)
        // Width 0 with weight 1 gives the column all the width left after the bar.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun bind(detail: CourseDetail) {
        title.text = resources.getString(R.string.class_schedule_course_section, detail.courseCode, detail.sectionNumber)
        name.text = detail.courseName
        remark.text = detail.remark
        // Visibility is set both ways because a view may be bound again. A blank remark leaves no
        // empty line.
        remark.visibility = if (detail.remark.isNullOrBlank()) GONE else VISIBLE
        // Only IllegalArgumentException from Color.parseColor is caught. That case falls back to
        // grey.
        bar.setBackgroundColor(try {
            Color.parseColor(detail.color)
        } catch (e: IllegalArgumentException) {
            Color.GRAY
        })
    }

    /**
     * Truncates toward zero. For example, 12 dp at density 2.5 is 30 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
