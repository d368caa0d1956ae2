/*
 * Hosts the class-schedule screen: a semester header, a week picker, a schedule grid, a detail
 * list, refresh handling and empty-state text. bindSemester stores the semester id that the
 * refresh, week-change and all-classes callbacks read when they fire, so they report whichever
 * semester was bound last. setupWeekSelection turns on week mode, after which showSchedule and
 * refreshSchedule pass the picker's current dates to the grid; before it they pass an empty list.
 * Both render paths fill the grid, hide its day strip, draw the detail section for day 0 and then
 * show or hide the no-class text.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.ApiResponse3
import unnamed.AppConfig
import unnamed.LayoutIds
import unnamed.MultiTerm
import unnamed.Resource
import unnamed.Resource2
import unnamed.Resource3
import unnamed.Schedule
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.WeekOfYear
import unnamed.inflateLayout
import unnamed.showViewState
import unnamed.showViewStateOf
import unnamed.startOfDayCalendar
import whiz.u.library.widget.general.USparkTextView
import whiz.u.library.widget.schedule.block_course.ClassScheduleWeekSelectionView
import java.util.Calendar
import java.util.Date

class ClassScheduleActivityView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Id of the bound semester, returned by currentSemesterId; it stays 0 until bindSemester runs.
     */
    private var semesterId: Long = 0L
    /**
     * Set to true by setupWeekSelection and never set back to false; it decides whether the grid
     * receives the picker's dates.
     */
    private var weekSelectable: Boolean = false

    init {
        inflateLayout(LayoutIds.view_class_schedule_activity)
    }

    val currentSemesterId: Long
        get() = semesterId

    /**
     * Read only when weekSelectable is true, so the picker has already been bound by the time its
     * dates are used.
     */
    private val currentDates: List<Date>
        get() = findViewById<ClassScheduleWeekSelectionView>(ViewIds2.vWeekSelection).currentDates

    /**
     * The refresh listener reads this when a refresh happens, so it reflects the week picked at
     * that moment.
     */
    val currentWeekOfYear: Int
        get() = findViewById<ClassScheduleWeekSelectionView>(ViewIds2.vWeekSelection).currentWeekOfYear

    // Current week when it lies within the range, otherwise the nearest bound
    fun pickCurrentWeek(startedWeek: Int, endedWeek: Int): Int {
        val now = Calendar.getInstance()
        val nowWeek = now.get(Calendar.WEEK_OF_YEAR)
        // Example: for the range 10..25, nowWeek 18 returns 18, nowWeek 4 returns 10 and nowWeek
        // 30 returns 25.
        return when {
            nowWeek >= startedWeek && nowWeek <= endedWeek -> nowWeek
            nowWeek < startedWeek -> startedWeek
            else -> endedWeek
        }
    }

    /**
     * Builds one WeekOfYear per week number from startedAt to endedAt inclusive, each holding
     * seven dates, so 10..12 gives three entries. If endedAt is below startedAt, as when the
     * range's week numbers wrap at year end, the list is empty. Each Calendar starts from now, so
     * the week number is applied within the current year.
     */
    fun buildWeeks(startedAt: Int, endedAt: Int): List<WeekOfYear> {
        val weeks = mutableListOf<WeekOfYear>()
        var y = startedAt
        while (y <= endedAt) {
            val days = mutableListOf<Date>()
            // x % 7 + 1 runs Calendar.MONDAY through SUNDAY, the order of the day rows (MON first).
            // Each date keeps the current time of day.
            for (x in 1..7) {
                days.add(
                    Calendar.getInstance().apply {
                        // This is set before the week and day fields so that the week is counted
                        // Monday-first.
                        firstDayOfWeek = Calendar.MONDAY
                        set(Calendar.WEEK_OF_YEAR, y)
                        set(Calendar.DAY_OF_WEEK, x % 7 + 1)
                    }.time
                )
            }
            weeks.add(WeekOfYear(y, days.toList()))
            y++
        }
        return weeks
    }

    // ApiResponse3 variant
    fun setLatestUpdatedText(data: Resource3<*>?) {
        findViewById<USparkTextView>(ViewIds2.tvLatestUpdated).showViewStateOf(data)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        findViewById<SwipeRefreshLayout>(ViewIds2.srlClassSchedule).isRefreshing = isLoading
    }

    fun hideNoClassText() {
        findViewById<USparkTextView>(ViewIds2.tvNoClass).visibility = View.GONE
    }

    fun bindSemester(term: MultiTerm, onRefresh: (Long, Int) -> Unit) {
        findViewById<USparkTextView>(ViewIds2.tvSemester).text = term.semester
        semesterId = term.id
        findViewById<ImageView>(ViewIds2.ivSelectSemester).visibility = View.GONE
        // The selector arrow is hidden above, and the card gets a listener that does nothing.
        findViewById<CardView>(ViewIds2.cvSemester).setOnClickListener(NoOpClickListener)
        // The spinner is cleared at once, not when data arrives; setSwipeRefreshLayout can turn it
        // back on.
        findViewById<SwipeRefreshLayout>(ViewIds2.srlClassSchedule).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(ViewIds2.srlClassSchedule).isRefreshing = false
            onRefresh(semesterId, currentWeekOfYear)
        }
    }

    /**
     * Renders an empty Schedule with the online-class and instructor flags false and the day-name
     * and other-class flags true, and always shows the no-class message.
     */
    fun refreshSchedule() {
        val emptySchedule = Schedule()
        val dates = if (weekSelectable) currentDates else emptyList()
        // The day callback redraws the detail section for the chosen day number from the same
        // empty schedule.
        findViewById<ClassScheduleView>(ViewIds2.vClassSchedule).populate(emptySchedule, dates = dates) { day ->
            findViewById<ClassScheduleDetailSection>(ViewIds2.vClassScheduleDetail).renderSchedule(
                emptySchedule, day, isDayNameShown = true, isOnlineClassVisible = false,
                isInstructorNameVisible = false, isOtherClassShown = true)
        }
        showNoClassMessage()
        findViewById<ClassScheduleView>(ViewIds2.vClassSchedule).hideDayStrip()
        findViewById<ClassScheduleDetailSection>(ViewIds2.vClassScheduleDetail).renderSchedule(
            emptySchedule, 0, isDayNameShown = true, isOnlineClassVisible = false,
            isInstructorNameVisible = false, isOtherClassShown = true)
    }

    /**
     * The flags are forwarded under other names: showRegEvenIfRegExtended becomes
     * isOnlineClassVisible, showHuid becomes isInstructorNameVisible and showCourseSerialNumber
     * becomes isOtherClassShown. A change to any of them must keep this mapping in both
     * renderSchedule calls.
     */
    fun showSchedule(schedule: Schedule, showDayName: Boolean, showRegEvenIfRegExtended: Boolean,
                     showHuid: Boolean, showCourseSerialNumber: Boolean) {
        findViewById<USparkTextView>(ViewIds2.tvSemester).text = schedule.semester
        val dates = if (weekSelectable) currentDates else emptyList()
        findViewById<ClassScheduleView>(ViewIds2.vClassSchedule).populate(schedule, dates = dates) { day ->
            findViewById<ClassScheduleDetailSection>(ViewIds2.vClassScheduleDetail).renderSchedule(
                schedule, day, isDayNameShown = showDayName, isOnlineClassVisible = showRegEvenIfRegExtended,
                isInstructorNameVisible = showHuid, isOtherClassShown = showCourseSerialNumber)
        }
        // An empty entry list shows the message; any entry hides it, which undoes an earlier
        // showNoClassMessage.
        if (schedule.entries.isEmpty()) {
            showNoClassMessage()
        } else {
            hideNoClassText()
        }
        findViewById<ClassScheduleView>(ViewIds2.vClassSchedule).hideDayStrip()
        // Day 0 draws the full grouped list rather than the rows of a single day.
        findViewById<ClassScheduleDetailSection>(ViewIds2.vClassScheduleDetail).renderSchedule(
            schedule, 0, isDayNameShown = showDayName, isOnlineClassVisible = showRegEvenIfRegExtended,
            isInstructorNameVisible = showHuid, isOtherClassShown = showCourseSerialNumber)
    }

    fun setupWeekSelection(startedAt: Date, endedAt: Date, onChangeWeek: (Long, Int) -> Unit,
                           onAllClassesClicked: (Long) -> Unit) {
        weekSelectable = true
        // Only the week numbers are kept here; the picker's dates come from buildWeeks.
        val startedWeek = startedAt.startOfDayCalendar().get(Calendar.WEEK_OF_YEAR)
        val endedWeek = endedAt.startOfDayCalendar().get(Calendar.WEEK_OF_YEAR)
        val weeks = buildWeeks(startedWeek, endedWeek)
        val curWeek = pickCurrentWeek(startedWeek, endedWeek)
        findViewById<ClassScheduleWeekSelectionView>(ViewIds2.vWeekSelection).apply {
            visibility = View.VISIBLE
            // The callbacks read semesterId when they fire, so a semester bound after this call is
            // still the one reported.
            bindControls(weeks, curWeek, { weekOfYear -> onChangeWeek(semesterId, weekOfYear) },
                         { onAllClassesClicked(semesterId) })
        }
    }

    fun showNoClassMessage() {
        findViewById<USparkTextView>(ViewIds2.tvNoClass).apply {
            // AppConfig chooses between two empty-schedule strings, and the text is set before the
            // view is made visible.
            text = if (AppConfig.isClassScheduleAvailable()) {
                resources.getString(StringIds.class_schedule_empty_alt)
            } else {
                resources.getString(StringIds.class_schedule_empty)
            }
            visibility = View.VISIBLE
        }
    }

    // Resource variant
    fun setLatestUpdatedText(data: Resource2<*>?) {
        findViewById<USparkTextView>(ViewIds2.tvLatestUpdated).showViewStateOf(data)
    }
}
