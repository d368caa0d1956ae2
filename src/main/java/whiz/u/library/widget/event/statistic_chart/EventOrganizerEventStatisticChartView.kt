/*
 * Shows a titled bar chart of attendee percentages alongside a list whose rows share the bars'
 * colors. bindStatistics draws one random color per item and stores them in colorTemplate. Each
 * item's percentage becomes a bar at x = 1, 2, 3 and so on. The same color list goes to the
 * chart's data set and to a NationalityAdapter, so index i means the same item in both. An empty
 * list only reveals the no-information text; it does not hide a chart or list made visible by an
 * earlier call.
 */
package whiz.u.library.widget.event.statistic_chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlin.random.Random
import unnamed.AppColors
import unnamed.AppConfig
import unnamed.AppDrawables
import unnamed.AppIds
import unnamed.AppLayouts
import unnamed.DimensionUtils
import unnamed.CourseItemDecoration as DrawableDividerDecoration
import unnamed.LayoutUtils
import unnamed.NationalityAdapter
import unnamed.PublisherItemDto
import whiz.u.library.widget.general.USparkTextView

class EventOrganizerEventStatisticChartView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    init {
        LayoutUtils.inflateLayout(this, AppLayouts.view_event_organizer_event_statistic_chart)
    }

    /**
     * Holds one color per item of the last non-empty bind, in item order. It is lateinit and
     * assigned only in the non-empty branch, so reading it before such a bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorTemplate: List<Int>
    private val maxChannelValue = 255
    private val baseChannelValue = 20
    private val dataSetLabel = "BarDataSet"

    fun bindStatistics(
        title: String,
        eventOrganizerAttendeeInfoItems: List<PublisherItemDto>
    ) {
        findViewById<USparkTextView>(AppIds.tvTitle).text = title

        if (eventOrganizerAttendeeInfoItems.isNotEmpty()) {

            findViewById<BarChart>(AppIds.bcNationalityGraph).visibility = VISIBLE
            findViewById<RecyclerView>(AppIds.rvNationalityQuantity).visibility = VISIBLE

            val values: MutableList<BarEntry> = ArrayList()
            val generatedColors = ArrayList<Int>(eventOrganizerAttendeeInfoItems.size)

            // Each item gets a random color added on top of a base value per channel.
            for (i in eventOrganizerAttendeeInfoItems.indices) {

                // Each channel starts at 20, so after the random addition it lies in 20..275
                // before wrapping.
                var colors = arrayOf(baseChannelValue, baseChannelValue, baseChannelValue)

                // The upper bound of nextInt is exclusive, so maxChannelValue + 1 yields 0..255
                // inclusive.
                val redChannelValue = Random.nextInt(0, maxChannelValue + 1)
                val greenChannelValue = Random.nextInt(0, maxChannelValue + 1)
                val blueChannelValue = Random.nextInt(0, maxChannelValue + 1)
                colors[0] += redChannelValue
                colors[1] += greenChannelValue
                colors[2] += blueChannelValue

                var newColorValueTooLarge = colors.any { it > maxChannelValue }

                // If the color value is too large (greater than max channel limit),
                // wrap it around to fit the channel range.
                if (newColorValueTooLarge) {
                    for (j in colors.indices) {
                        val channelValue = colors[j]
                        if (channelValue > maxChannelValue) {
                            // Subtracting 255 maps 256..275 to 1..20, so with 20 + 250 = 270 the
                            // channel becomes 15. Every channel ends in 1..255, which is the range
                            // Color.rgb accepts.
                            colors[j] = channelValue - maxChannelValue
                        }
                    }
                }

                generatedColors.add(Color.rgb(colors[0], colors[1], colors[2]))
            }
            // Bar i and adapter row i both read colorTemplate[i], so this list must keep the same
            // length and order as the items.
            colorTemplate = generatedColors

            // Bars sit at x = 1, 2, 3, ..., so three items occupy x = 1..3 while the x axis starts
            // at 0.
            var index = 1.0f

            for (it in eventOrganizerAttendeeInfoItems) {
                val nationPercentage = it.percentage
                values.add(
                    BarEntry(
                        index,
                        nationPercentage
                    )
                )
                index++
            }

            // Both y axes get the same font, eight non-forced labels, outside placement and a zero
            // minimum; only the left axis uses its own text color.
            findViewById<BarChart>(AppIds.bcNationalityGraph).apply {
                axisLeft.apply {
                    typeface = AppConfig.instance.boldTypeface
                    setLabelCount(8, false)
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    setTextColor(ContextCompat.getColor(context, AppColors.chart_left_axis_text))
                    // Text size is 18 dp converted to pixels for the current display.
                    textSize = DimensionUtils.dpToPxFloat(18f, context)
                    axisMinimum = 0f
                }


                axisRight.apply {
                    typeface = AppConfig.instance.boldTypeface
                    setLabelCount(8, false)
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    setTextColor(ContextCompat.getColor(context, AppColors.chart_axis_text))
                    textSize = DimensionUtils.dpToPxFloat(18f, context)
                    axisMinimum = 0f
                }


                xAxis.apply {
                    typeface = AppConfig.instance.boldTypeface
                    setLabelCount(8, false)
                    setTextColor(ContextCompat.getColor(context, AppColors.chart_axis_text))
                    textSize = DimensionUtils.dpToPxFloat(18f, context)
                    axisMinimum = 0f
                }
            }



            val barDataSet = BarDataSet(values, dataSetLabel)
            // Colors are applied to bars by index, and here there is exactly one color per entry.
            barDataSet.colors = colorTemplate
            barDataSet.setDrawValues(false)

            val data = BarData(barDataSet)

            findViewById<BarChart>(AppIds.bcNationalityGraph).apply {
                // The chart is display-only: touch, scaling and pinch zoom are off, and grid
                // lines, legend and description are hidden.
                setTouchEnabled(false)
                setScaleEnabled(false)
                setPinchZoom(false)
                axisRight.setDrawAxisLine(false)
                axisRight.setDrawGridLines(false)
                axisLeft.setDrawGridLines(false)
                xAxis.setDrawGridLines(false)
                xAxis.setDrawAxisLine(false)
                setDrawBarShadow(false)
                setDrawGridBackground(false)
                legend.isEnabled = false
                description.isEnabled = false
                setFitBars(false)
                this.data = data
                // Redraw the chart now that new data is assigned.
                invalidate()
            }

            val eventOrganizerParticipantNationalityInfoRecyclerView =
                findViewById<RecyclerView>(AppIds.rvNationalityQuantity)

            // A new adapter and layout manager are installed on every bind, built from the same
            // items and colors as the chart.
            eventOrganizerParticipantNationalityInfoRecyclerView.adapter =
                NationalityAdapter(
                    eventOrganizerParticipantNationalityInfoRecyclerView.context,
                    eventOrganizerAttendeeInfoItems,
                    colorTemplate
                )
            eventOrganizerParticipantNationalityInfoRecyclerView.layoutManager =
                LinearLayoutManager(eventOrganizerParticipantNationalityInfoRecyclerView.context)

            // Decorations accumulate across calls, so the divider is added only once. The !!
            // throws if the divider drawable cannot be loaded.
            if (eventOrganizerParticipantNationalityInfoRecyclerView.itemDecorationCount == 0) {
                val divider = ContextCompat.getDrawable(
                    eventOrganizerParticipantNationalityInfoRecyclerView.context,
                    AppDrawables.divider_nationality_item
                )!!
                eventOrganizerParticipantNationalityInfoRecyclerView.addItemDecoration(
                    DrawableDividerDecoration(divider, 0)
                )
            }

        } else {
            findViewById<USparkTextView>(AppIds.tvNoInformation).visibility = VISIBLE
        }
    }

}
