/*
 * A Kotlin object, so one shared instance holds every value. Both instance and DEFAULT hand back
 * that same object to callers that want a reference.
 */
package unnamed

/**
 * Fallback values the screens show or compare against: the placeholder texts for a missing
 * value, the default course colour, and the hour columns of the weekly class grid.
 */
object DefaultsRes {

    /**
     * JvmStatic lets Java read this as DefaultsRes.getInstance() without going through INSTANCE.
     */
    @JvmStatic
    val instance: DefaultsRes get() = this

    /**
     * Another name for the same object; unlike instance, it is not static on the JVM.
     */
    val DEFAULT: DefaultsRes get() = this

    /** The colour of a course that has none of its own. */
    const val colorCode = "#9E9E9E"

    /** A class grid whose earliest class starts before this time gets the earlier hour columns. */
    const val cutoffDate = "08:00:00"

    /** The hour columns of the class grid when a class starts before [cutoffDate]. */
    val dayNamesBeforeCutoff = arrayOf("07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00",
        "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00")

    /** The hour columns of the class grid otherwise. */
    val dayNamesAfterCutoff = arrayOf("08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00",
        "15:00", "16:00", "17:00", "18:00", "19:00", "20:00")

    /** The title of a grid slot that is not shown. */
    const val emptyValue = ""

    /** What the backend sends for a value it does not have. */
    @JvmStatic
    fun defaultValue() = "-"

    @JvmStatic
    fun defaultLabel() = "N/A"

    @JvmStatic
    fun defaultPlaceholder() = "—"
}
