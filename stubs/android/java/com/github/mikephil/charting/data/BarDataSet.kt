// Stands in for MPAndroidChart's BarDataSet (the library is not served).
package com.github.mikephil.charting.data

import android.graphics.Color

/** The bars of one series with their colours; bar i takes colour i (repeating when fewer). */
class BarDataSet(val entries: List<BarEntry>, val label: String) {
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var isDrawValuesEnabled: Boolean = true
        private set

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    fun getColor(index: Int): Int = colors[index % colors.size]
}
