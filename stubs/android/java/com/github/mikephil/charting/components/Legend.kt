// Stands in for MPAndroidChart's Legend (the library is not served): only whether it shows.
package com.github.mikephil.charting.components

/** The chart's legend; this replacement draws none, so only its switch is kept. */
class Legend {
    var isEnabled: Boolean = true
}
