// Stands in for MPAndroidChart's XAxis (the library is not served).
package com.github.mikephil.charting.components

/** The horizontal axis under the bars. */
class XAxis : AxisBase()
