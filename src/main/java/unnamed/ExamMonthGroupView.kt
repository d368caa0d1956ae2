/*
 * Inflates a month header and a detail group once. On each bind it writes the month's name and
 * passes the examinations to ExamDetailGroupView to lay out by day.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import whiz.u.library.widget.exam.ExamDetailGroupView

/** One month of the exam list: the month's name, then its examinations day by day. */
class ExamMonthGroupView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        inflateLayout(this, R.layout.view_exam_month_group)
    }

    /** [monthYear] is the month as "MM/yyyy"; it is shown as the month's name and year. */
    fun bind(monthYear: String, details: List<ExaminationDetail>) {
        findViewById<TextView>(R.id.tvExamMonth).text = try {
            // SimpleDateFormat is lenient by default, so month 13 rolls into January of the next
            // year instead of failing; text that does not parse is shown unchanged.
            val month = SimpleDateFormat("MM/yyyy", Locale.getDefault()).parse(monthYear)
            if (month == null) monthYear else SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month)
        } catch (e: ParseException) {
            monthYear
        }
        findViewById<ExamDetailGroupView>(R.id.vExamDetailGroup).showDetailsByDay(details.toMutableList())
    }
}
