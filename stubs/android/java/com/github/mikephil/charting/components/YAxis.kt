// Stands in for MPAndroidChart's YAxis (the library is not served).
package com.github.mikephil.charting.components

/** A value axis at the left or the right of the bars. */
class YAxis : AxisBase() {

    /** Where the value labels stand. */
    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    var position: YAxisLabelPosition = YAxisLabelPosition.OUTSIDE_CHART
        private set

    fun setPosition(position: YAxisLabelPosition) {
        this.position = position
    }
}
