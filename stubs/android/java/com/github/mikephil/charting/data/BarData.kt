// Stands in for MPAndroidChart's BarData (the library is not served).
package com.github.mikephil.charting.data

/** What a BarChart draws: its data sets. */
class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()

    /**
     * Without entries this gives 0, whereas MPAndroidChart leaves its maximum at -Float.MAX_VALUE.
     */
    val yMax: Float get() = dataSets.flatMap { it.entries }.maxOfOrNull { it.y } ?: 0f
    val xMax: Float get() = dataSets.flatMap { it.entries }.maxOfOrNull { it.x } ?: 0f
}
