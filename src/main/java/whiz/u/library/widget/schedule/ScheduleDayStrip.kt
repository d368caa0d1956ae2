/*
 * Builds a row of day buttons, one per short day name from a string array, inside the inflated
 * radio group, then checks the button whose id equals `position`. Each button's checked listener
 * passes that button's day index to the caller's `filter` callback. The first and last buttons get
 * their own background and an outer margin, and the rest share a middle background. `populateDays`
 * rebuilds the row on each call, and it relies on the constructor having inflated the layout that
 * holds the radio group.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import unnamed.AppConfig
import unnamed.ColorRes
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.ResourceIds3
import unnamed.ViewIds2

class ScheduleDayStrip : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attaches the layout to this view, so the `findViewById` calls in `populateDays` can
        // resolve the radio group.
        inflate(context, LayoutIds.view_schedule_day_strip, this)
    }

    fun populateDays(position: Int, filter: (dayIndex: Int) -> Unit) {

        val days = resources.getStringArray(ResourceIds3.general_day_short)

        // Clears the buttons from any earlier call, so calling again does not duplicate the days.
        findViewById<RadioGroup>(ViewIds2.rgDays).removeAllViews()

        // `count` rises in step with `i`, so each button's id equals its day index; for example,
        // the third day gets id 2, and `position` 2 checks it.
        var count = 0
        for( i in 0 until days.size) {
            val radioButton = RadioButton(context).apply {
                id = count


                // A width of 0 with weight 1 splits the row evenly between the days; the margins
                // are raw pixel values.
                layoutParams = RadioGroup.LayoutParams(
                    0,
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    1f
                ).apply {
                    topMargin = 8
                    bottomMargin = 8
                }


                // Removing the radio circle leaves the background drawable as the only sign of
                // selection.
                buttonDrawable = null
                setPadding(6, 2, 6, 2)
                typeface = AppConfig.instance.boldTypeface
            }

            // `when` takes the first branch that matches, so with a one-day array that single
            // button gets only the first-day styling.
            when (i) {
                0 -> {
                    // Replaces the layout params as a whole, so the top and bottom margins have to
                    // be set again here beside the left margin.
                    radioButton.layoutParams = RadioGroup.LayoutParams(
                        0,
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        1f
                    ).apply {
                        topMargin = 8
                        bottomMargin = 8
                        leftMargin = 10
                    }

                    radioButton.setBackgroundResource(DrawableIds.bg_day_first)
                }

                days.size - 1 -> {
                    radioButton.layoutParams = RadioGroup.LayoutParams(
                        0,
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        1f
                    ).apply {
                        topMargin = 8
                        bottomMargin = 8
                        rightMargin = 10
                    }

                    radioButton.setBackgroundResource(DrawableIds.bg_day_last)
                }

                else -> {
                    radioButton.setBackgroundResource(DrawableIds.bg_day_middle)
                }
            }


            radioButton.text = days[i]
            radioButton.textSize = 12f
            radioButton.textAlignment = RadioButton.TEXT_ALIGNMENT_CENTER
            radioButton.setTextColor(
                ContextCompat.getColor(
                    radioButton.context,
                    ColorRes.day_text
                )
            )


            radioButton.setOnCheckedChangeListener(DayCheckedListener(i, days) { dayIndex ->
                filter(dayIndex)
            })

            findViewById<RadioGroup>(ViewIds2.rgDays).addView(radioButton)
            count++
        }

        // Clearing first resets the group's remembered checked id; without it, `check` would do
        // nothing when `position` equals the previous selection, and `filter` would not be called
        // for the rebuilt buttons. If `position` matches no button id, no button stays checked.
        findViewById<RadioGroup>(ViewIds2.rgDays).clearCheck()
        findViewById<RadioGroup>(ViewIds2.rgDays).check(position)

    }


    /**
     * A radio group also unchecks the previously selected button, so this listener acts only on
     * `isChecked` and reports once per selection, with the index it was built with.
     */
    class DayCheckedListener(val index: Int, val days: Array<String>, val onDayChecked: (dayIndex: Int) -> Unit) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

            if(isChecked) {
                onDayChecked(index)
            }
        }

    }

}
