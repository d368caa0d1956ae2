package unnamed

import java.util.Date

// The date helpers of DateFormatsKt, called on the date.

/** The same day in the Buddhist era: 543 years later. */
fun Date.toThaiYearDate(): Date = DateFormatsKt.toThaiYear(this)
