// Stands in for MPAndroidChart's AxisBase (the library is not served): the axis settings the
// event statistic chart sets, read back by BarChart when it draws.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.Typeface

/** Settings shared by the x axis and the y axes. */
abstract class AxisBase {
    var isEnabled: Boolean = true
    var typeface: Typeface? = null
    /** Text size in pixels. */
    var textSize: Float = 30f
    var textColor: Int = Color.DKGRAY
        private set
    var axisMinimum: Float = 0f
    var labelCount: Int = 6
        private set
    var drawAxisLine: Boolean = true
        private set
    var drawGridLines: Boolean = true
        private set

    fun setLabelCount(count: Int, force: Boolean) {
        // The force flag is dropped here, whereas MPAndroidChart stores it so that exactly that
        // many labels are drawn.
        labelCount = count.coerceIn(2, 25)
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }
}
