/*
 * Shows one class session as a card row: the constructor inflates the layout, and bind fills it
 * from a CourseDetail with a tinted sidebar, start and end times, course code, section, name,
 * room, instructor, remark, a divider and an online-class widget. The sidebar's bottom is tied to
 * whichever text line ends the block, so updateVerticalBarAnchor must run after the remark's
 * visibility is set. bind does this itself only when the online-class widget ends up hidden.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import java.util.Locale
import whiz.u.library.widget.general.USparkTextView
import whiz.u.library.widget.today_online_class_view.TodayOnlineClassWidgetView

internal class CourseDetailView(context: Context) : LinearLayout(context) {

    init {
        inflateLayout(this, LayoutIds.viewCourseDetail)
    }

    /**
     * Reads the remark line's current visibility, so calling it before bind has set that
     * visibility anchors to stale state. requestLayout is needed because changing ConstraintLayout
     * params in place does not relayout the view.
     */
    fun updateVerticalBarAnchor() {
        val layoutParams = findViewById<USparkTextView>(ViewIds2.tvVerticalBar).layoutParams as ConstraintLayout.LayoutParams
        val remarkView = findViewById<USparkTextView>(ViewIds2.tvRemark)

        // Constrain the vertical bar to the remark line when it is shown, else to the room line
        if (remarkView.isVisible) {
            layoutParams.bottomToBottom = remarkView.id
        } else {
            layoutParams.bottomToBottom = findViewById<USparkTextView>(ViewIds2.tvRoom).id
        }

        findViewById<USparkTextView>(ViewIds2.tvVerticalBar).requestLayout()
    }

    fun bind(
        detail: CourseDetail,
        isDividerViewHidden: Boolean,
        onlineClassUrl: String?,
        onOnlineClassClicked: (String) -> Unit,
        showTodayOnlineClass: Boolean,
        showInstructor: Boolean,
    ) {
        val sidebar = ContextCompat.getDrawable(context, DrawableIds.bgVerticalBar)!!
        // Color.parseColor throws IllegalArgumentException when detail.color is not a parseable
        // color string.
        DrawableCompat.setTint(sidebar, Color.parseColor(detail.color))
        findViewById<USparkTextView>(ViewIds2.tvVerticalBar).background = sidebar

        findViewById<USparkTextView>(ViewIds2.tvStartTime).text =
            detail.startTime.toClassTimeText()
        findViewById<USparkTextView>(ViewIds2.tvEndTime).text =
            detail.endTime.toClassTimeText()
        findViewById<USparkTextView>(ViewIds2.tvCourseCode).text = detail.courseCode
        findViewById<USparkTextView>(ViewIds2.tvSectionNumber).text = resources.getString(
            StringIds.sectionNumberFormat,
            detail.sectionNumber
        )
        findViewById<USparkTextView>(ViewIds2.tvCourseName).text =
            detail.courseName.uppercase(Locale.getDefault())

        val roomNameView = findViewById<USparkTextView>(ViewIds2.tvRoom)
        roomNameView.text = detail.room.uppercase(Locale.getDefault())
        // The room line is visible only when the room has non-whitespace text; otherwise the
        // uppercased text is set but hidden.
        roomNameView.isVisible = detail.room.isNullOrBlank().not()

        val instructorView = findViewById<USparkTextView>(ViewIds2.tvInstructor)
        instructorView.text =
            "${detail.instructorTitle} ${detail.instructorName.uppercase(Locale.getDefault())}"

        val instructorViewLayoutParams =
            instructorView.layoutParams as ConstraintLayout.LayoutParams
        val roomName = detail.room
        // A blank room zeroes the instructor's start margin. A non-blank room leaves whatever
        // margin the view already has.
        if (roomName.isNullOrBlank()) {
            instructorViewLayoutParams.marginStart = 0
        } else if (detail.room == resources.getString(StringIds.specialRoomName)) {
            roomNameView.text = resources.getString(StringIds.specialRoomLabel)
        }

        val remarkView = findViewById<USparkTextView>(ViewIds2.tvRemark)
        remarkView.text = detail.remark
        remarkView.isVisible = detail.remark.isNullOrBlank().not()

        // The parameter is inverted: passing false shows the divider.
        findViewById<CardView>(ViewIds2.cvDivider).isVisible = isDividerViewHidden.not()
        findViewById<USparkTextView>(ViewIds2.tvInstructor).isVisible = showInstructor

        // The sidebar is re-anchored only on the two hidden-widget paths. When the widget is
        // shown, its constraints stay as they were.
        if (!showTodayOnlineClass) {
            findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).isVisible = false
            updateVerticalBarAnchor()
        } else {
            if (onlineClassUrl == null) {
                findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).isVisible = false
                // The empty listener replaces any click handler left from an earlier bind of this
                // view.
                findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).setOnClickListener {  }
                updateVerticalBarAnchor()
            } else {
                findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).isVisible = true
                findViewById<TodayOnlineClassWidgetView>(ViewIds2.vTodayOnlineClass).setOnClickListener {
                    // The URL captured here is the non-null value checked above, so each click
                    // reports this bind's URL.
                    onOnlineClassClicked(onlineClassUrl)
                }
            }
        }
    }
}
