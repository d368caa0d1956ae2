// Stands in for MPAndroidChart's Description (the library is not served): only whether it shows.
package com.github.mikephil.charting.components

/** The chart's description text; this replacement draws none, so only its switch is kept. */
class Description {
    var isEnabled: Boolean = true
}
