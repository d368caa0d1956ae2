/*
 * Three holders, each with one fixed colour parsed from a hex string.
 */
package unnamed

import android.graphics.Color

// The colours of a status as the grade and payment blocks show it, the same in every theme.

/** A status that is done: passed, paid. */
class PassedColorProvider {
    /**
     * parseColor throws IllegalArgumentException on a malformed string, so a bad edit fails as
     * soon as an instance is made.
     */
    val color: Int = Color.parseColor("#2E7D32")
}

/** A status waiting on someone else: a payment being processed. */
class PendingColorProvider {
    val color: Int = Color.parseColor("#EF6C00")
}

/** A status still open for the student: a grade not out yet, an instalment left to pay. */
class WaitingColorProvider {
    val color: Int = Color.parseColor("#1565C0")
}
