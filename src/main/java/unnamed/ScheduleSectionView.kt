/*
 * Draws one course section into the view_schedule_section layout: its number, seat indicator, a
 * row of seven weekday cells, a deduplicated professor list, a remark, and an optional selection
 * checkbox. bindSection clears the day row and detaches the old checkbox listener first, so it can
 * rebind the same view to another section.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import whiz.u.library.widget.general.USparkTextView
import whiz.u.library.widget.planner.schedule.ScheduleSeatItemView

@SuppressLint("ResourceType")
class ScheduleSectionView(
    context: Context
) : ConstraintLayout(context) {

    init {
        inflateLayout(this, R.layout.view_schedule_section)
    }

    @SuppressLint("SetTextI18n")
    fun bindSection(
        section: Section,
        isSectionSelection: Boolean,
        onSectionSelected: (Section, Boolean) -> Unit,
        onSectionClicked: (Section) -> Unit
    ) {
        // The ARGB int becomes a hex string without zero padding; an opaque colour such as
        // 0xFF3366CC gives "#ff3366cc".
        val colorHex = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.seat_highlight))

        val sectionNumber = this.findViewById<USparkTextView>(R.id.tvSectionNumber)
        sectionNumber.setText(this.resources.getString(R.string.section_number, section.number))

        val seatItemView = this.findViewById<ScheduleSeatItemView>(R.id.seatItemView)
        seatItemView.setSeats(section.seats, colorHex)

        val courseDetailTimeList: MutableList<Pair<Int, Boolean>> = mutableListOf()
        section.times.forEach { time ->
            courseDetailTimeList.add(Pair(time.day, time.isMorning))
        }

        // Per weekday: only morning slots, only afternoon slots, or both
        val groupedSchedules = courseDetailTimeList.groupBy { it.first }
        // A day whose times are all morning becomes MORNING and one with no morning times becomes
        // AFTERNOON. A day with both, for example day 2 with a morning and an afternoon slot,
        // becomes BOTH.
        val groupedDayParts = groupedSchedules.map { (day, parts) ->
            day to when {
                parts.all { it.second } -> DayPart.MORNING
                parts.none { it.second } -> DayPart.AFTERNOON
                else -> DayPart.BOTH
            }
        }

        // Cleared first so rebinding does not append a second row of cells.
        this.findViewById<LinearLayout>(R.id.llDays).removeAllViews()
        // Only days 1 to 7 are drawn; a day with no times gets an unhighlighted cell with a null
        // part.
        for (day in 1..7) {
            val dayScheduleView = DayScheduleView(context).apply {
                val part = groupedDayParts.find { it.first == day }
                if (part != null) {
                    updateDayHighlight(day, true, part.second)
                } else {
                    updateDayHighlight(day, false, null)
                }
            }

            this.findViewById<LinearLayout>(R.id.llDays).addView(dayScheduleView)
        }

        val textList: MutableList<String> = mutableListOf()
        // Sorting by start time and then distinct keeps each name at its first occurrence, so
        // lecturers A, B, A give "• A" and "• B" on separate lines.
        section.times.sortedBy { it.startTime }.forEach { time ->
            textList.add(buildUpperName(time.firstName, time.lastName))
        }
        val professorName = textList.distinct().joinToString("\n") { "• $it" }
        val professorNameView = this.findViewById<USparkTextView>(R.id.tvProfessor)
        // The text is blank only when the section has no times, and then the label is hidden.
        if (!professorName.isNullOrBlank()) {
            professorNameView.visibility = View.VISIBLE
            professorNameView.setText(professorName)
        } else {
            professorNameView.visibility = View.GONE
        }

        val sectionRemark = this.findViewById<USparkTextView>(R.id.tvRemark)
        if (!section.remark.isNullOrBlank()) {
            sectionRemark.visibility = View.VISIBLE
            sectionRemark.setText(section.remark)
        } else {
            sectionRemark.visibility = View.GONE
        }

        if (isSectionSelection) {
            val selectSectionCheckbox = this.findViewById<AppCompatCheckBox>(R.id.cbSelect)
            // Tapping the section row toggles the checkbox, which in turn fires the checked
            // listener below.
            this.findViewById<ConstraintLayout>(R.id.clSection).setOnClickListener {
                selectSectionCheckbox.toggle()
            }
            ViewCompat.setBackgroundTintList(
                selectSectionCheckbox,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.checkbox_tint))
            )
            // The listener is detached before isChecked is restored, so applying
            // section.isSelected does not report a selection back through onSectionSelected.
            selectSectionCheckbox.setOnCheckedChangeListener(null)
            selectSectionCheckbox.isChecked = section.isSelected

            selectSectionCheckbox.visibility = View.VISIBLE
            selectSectionCheckbox.setOnCheckedChangeListener { _, isChecked ->
                onSectionSelected(section, isChecked)
            }
        } else {
            this.findViewById<AppCompatCheckBox>(R.id.cbSelect).visibility = View.GONE
        }

        this.setOnClickListener { onSectionClicked(section) }

    }
}
