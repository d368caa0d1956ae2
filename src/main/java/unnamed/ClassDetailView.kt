/*
 * Shows one class's schedule details: time range, room, instructor, weekday and a widget for
 * joining today's online class. The constructor inflates the layout into this view, and bindDetail
 * then fills the child views from a CourseDetail. The online-class widget appears only when
 * showTodayOnlineClass is set and today's list holds a class with the same classId. A tap on the
 * widget passes that class's code to the caller's callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.widget.general.USparkTextView
import whiz.u.library.widget.today_online_class_view.TodayOnlineClassWidgetView
import java.util.Locale

class ClassDetailView(context: Context) : LinearLayout(context) {
    init {
        // Attaches the inflated children to this view, which the findViewById calls in bindDetail
        // need.
        inflate(context, LayoutIds.view_class_detail, this)
    }

    fun bindDetail(
        detail: CourseDetail,
        todayOnlineClasses: List<OnlineClass>,
        onOnlineClassClicked: (String) -> Unit,
        showTodayOnlineClass: Boolean,
        showInstructor: Boolean
    ) {
        // Only the first match is used. With no match, classCode stays null and the widget stays
        // hidden further down.
        val theOnlineClass = todayOnlineClasses.firstOrNull { it.classId() == detail.classId() }
        val classCode = theOnlineClass?.classCode()

        this.findViewById<USparkTextView>(ViewIds2.tvClassTime).text =
            detail.startTime().toClassTimeText() + " - " +
                    detail.endTime().toClassTimeText()

        this.findViewById<USparkTextView>(ViewIds2.tvRoom).text =
            detail.room().uppercase(Locale.getDefault())

        this.findViewById<USparkTextView>(ViewIds2.tvInstructor).text =
            "${detail.instructorFirstName()} ${detail.instructorLastName().uppercase(Locale.getDefault())}".trim()

        // dayOfWeek is treated as 1-based: a value of 1 reads index 0. A value outside the array
        // gives an empty label instead of throwing.
        val daysOfWeek = resources.getStringArray(ResourceIds3.general_day)
        this.findViewById<USparkTextView>(ViewIds2.tvClassDay).text =
            daysOfWeek.getOrElse(detail.dayOfWeek() - 1) { "" }

        this.findViewById<ImageView>(ViewIds2.ivRoom).showImageResource(DrawableIds.ic_room)

        // This cast needs tvInstructor's parent in the layout to be a ConstraintLayout. Any other
        // parent throws ClassCastException.
        val teacherParams =
            this.findViewById<USparkTextView>(ViewIds2.tvInstructor).layoutParams as ConstraintLayout.LayoutParams

        // A null or blank room hides the room text. The instructor's start margin is then set to
        // zero so its text is not indented past the missing room.
        if (detail.room() == null || detail.room()?.isBlank() == true) {
            this.findViewById<USparkTextView>(ViewIds2.tvRoom).visibility = View.GONE
            teacherParams.marginStart = 0
        } else if (detail.room() == resources.getString(StringIds.room_placeholder)) {
            // This room value is shown with a different label
            this.findViewById<USparkTextView>(ViewIds2.tvRoom).text =
                resources.getString(StringIds.room_placeholder_label)
        }
        // The explicit VISIBLE branch restores the instructor text if an earlier bind on this view
        // had hidden it.
        if(!showInstructor || detail.instructorLastName()?.isBlank() == true){
            this.findViewById<USparkTextView>(ViewIds2.tvInstructor).visibility = View.GONE
        }else{
            this.findViewById<USparkTextView>(ViewIds2.tvInstructor).visibility = View.VISIBLE
        }

        if(!showTodayOnlineClass){
            this.findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).visibility = View.GONE
        }else if (classCode == null) {
            // The listener is swapped for a no-op so that a listener from an earlier bind cannot
            // fire with an old class code.
            this.findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).setOnClickListener(
                EmptyClickListener
            )
            this.findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).visibility = View.GONE
        } else {
            this.findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).visibility = View.VISIBLE
            this.findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).setOnClickListener {
                onOnlineClassClicked(classCode)
            }
        }
    }

    /**
     * A shared stateless listener that ignores clicks. It is used to clear the widget's earlier
     * click handler.
     */
    object EmptyClickListener : OnClickListener {
        override fun onClick(view: View?) {

        }
    }

}
