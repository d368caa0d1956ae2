// Stands in for MPAndroidChart's BarEntry (the library is not served).
package com.github.mikephil.charting.data

/** One bar: its position [x] and its value [y]. */
class BarEntry(val x: Float, val y: Float)
