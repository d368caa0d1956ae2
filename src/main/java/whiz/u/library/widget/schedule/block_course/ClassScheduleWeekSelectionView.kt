/*
 * Steps through a list of weeks by id with left and right arrows, shows the current week's first
 * and last dates, and opens an all-classes action from a card. Each arrow changes the current id
 * by one, tells the caller the new id, refreshes the range label, and hides any arrow whose
 * neighbouring id matches no week. `setWeeks` replaces the weeks and the starting id and sets the
 * label and both arrows; `bindControls` calls it and then wires the click listeners.
 * `currentDates` and `currentWeekOfYear` expose the current selection.
 */
package whiz.u.library.widget.schedule.block_course

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds2
import unnamed.WeekOfYear
import unnamed.formatAppointmentDate
import unnamed.inflateLayout
import unnamed.showImageResource
import whiz.u.library.widget.general.USparkTextView
import java.util.Date

class ClassScheduleWeekSelectionView : ConstraintLayout {

    private val weeks = mutableListOf<WeekOfYear>()
    /**
     * Holds a week id, matched against `WeekOfYear.id`, not a list index; neighbours are found by
     * id plus or minus one.
     */
    private var weekOfYear: Int = 0

    val currentDates: List<Date>
        get() = weeks.getOrNull(weeks.indexOfFirst { it.id == weekOfYear })?.dates ?: emptyList()

    val currentWeekOfYear: Int
        get() = weekOfYear

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(LayoutIds.view_class_schedule_week_selection)
    }

    /**
     * Calling this again replaces the earlier click listeners, because `setOnClickListener` keeps
     * only one listener per view.
     */
    fun bindControls(weeksOfYear: List<WeekOfYear>, initWeekWeekOfYear: Int, onChangeWeek: (weekOfYear: Int) -> Unit, onAllClassClicked: () -> Unit) {

        findViewById<ImageView>(ViewIds2.ivArrowLeft).showImageResource(DrawableIds.ic_arrow_left)
        findViewById<ImageView>(ViewIds2.ivArrowRight).showImageResource(DrawableIds.ic_arrow_right)
        findViewById<ImageView>(ViewIds2.ivAllClass).showImageResource(DrawableIds.ic_all_class)

        this.setWeeks(
            weeksOfYear = weeksOfYear,
            initWeekWeekOfYear = initWeekWeekOfYear)

        findViewById<ImageView>(ViewIds2.ivArrowLeft).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {


                // The id changes before the callback runs, so the caller receives the new week.
                // For example, with ids 10, 11 and 12 and the current id 11, a tap moves to 10,
                // finds no week 9, and hides the left arrow.
                weekOfYear--

                onChangeWeek(weekOfYear)

                updateWeekRange()

                // `INVISIBLE` keeps the arrow's space in the layout, so the range label does not
                // shift.
                if(weeks.indexOfFirst { it.id == (weekOfYear - 1) } != -1) {
                    findViewById<ImageView>(ViewIds2.ivArrowLeft).visibility = VISIBLE
                } else {
                    findViewById<ImageView>(ViewIds2.ivArrowLeft).visibility = INVISIBLE
                }
                // The week just left lies to the right, so the right arrow is always shown again.
                findViewById<ImageView>(ViewIds2.ivArrowRight).visibility = VISIBLE
            }
        })

        findViewById<ImageView>(ViewIds2.ivArrowRight).setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {

                weekOfYear++

                onChangeWeek(weekOfYear)

                updateWeekRange()

                // This mirrors the left arrow: the right arrow is hidden when no week has the next
                // id, and the left arrow is shown again.
                if(weeks.indexOfFirst { it.id == (weekOfYear + 1) } != -1) {
                    findViewById<ImageView>(ViewIds2.ivArrowRight).visibility = VISIBLE
                } else {
                    findViewById<ImageView>(ViewIds2.ivArrowRight).visibility = INVISIBLE
                }
                findViewById<ImageView>(ViewIds2.ivArrowLeft).visibility = VISIBLE
            }
        })

        findViewById<CardView>(ViewIds2.cvAllClass).setOnClickListener(AllClassClickListener(onAllClassClicked))

    }

    /**
     * Leaves the label unchanged when no week has the current id; a week with no dates shows empty
     * texts for both ends.
     */
    fun updateWeekRange() {
        weeks.getOrNull(weeks.indexOfFirst { it.id == weekOfYear })?.let {
            val first = (it.dates.getOrNull(0))?.formatAppointmentDate() ?: ""
            val last = (it.dates.getOrNull(it.dates.lastIndex))?.formatAppointmentDate() ?: ""
            findViewById<USparkTextView>(ViewIds2.tvWeekRange).text = resources.getString(StringIds.week_range, first, last)
        }
    }

    /**
     * For example, with ids 10, 11 and 12 and a starting id 12, the right arrow is hidden and the
     * left arrow is shown.
     */
    fun setWeeks(weeksOfYear: List<WeekOfYear>, initWeekWeekOfYear: Int) {
        weeks.clear()
        this.weeks.addAll(weeksOfYear)

        this.weekOfYear = initWeekWeekOfYear
        updateWeekRange()

        if(weeks.indexOfFirst { it.id == (weekOfYear + 1) } != -1) {
            findViewById<ImageView>(ViewIds2.ivArrowRight).visibility = VISIBLE
        } else {
            findViewById<ImageView>(ViewIds2.ivArrowRight).visibility = INVISIBLE
        }
        if(weeks.indexOfFirst { it.id == (weekOfYear - 1) } != -1) {
            findViewById<ImageView>(ViewIds2.ivArrowLeft).visibility = VISIBLE
        } else {
            findViewById<ImageView>(ViewIds2.ivArrowLeft).visibility = INVISIBLE
        }

    }

    /**
     * Runs the given callback on each click.
     */
    class AllClassClickListener(private val onAllClassClicked: () -> Unit) : OnClickListener {

        override fun onClick(p0: View?) {
            onAllClassClicked()
        }
    }

}
